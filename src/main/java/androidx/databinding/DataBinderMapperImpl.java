package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads: it merges the module mappers, each of which adds its
 * own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quanotra.longto.robot.DataBinderMapperImpl());
    addMapper(new com.quanotra.longto.device.DataBinderMapperImpl());
    addMapper(new com.quanotra.longto.base.DataBinderMapperImpl());
  }
}
