package app.dictionary.network;

import com.quanotra.longto.common.dictionary.model.DicResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 字典接口
 */
public interface DictionaryApi {
    /**
     * 查询字典
     *
     * @param type 字典类型编码
     */
    @GET("sys/dictInfo/listByDictTypeCode")
    Observable<DicResponse> fetchDictionaryByType(@Query("dictTypeCode") String type);
}
