package app.location;

import com.quanotra.longto.robot.test.model.LocationResult;

import j.a.s;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 逆地理编码
 */
public interface RegeoApi {
    /**
     * Coordinates go out as float query parameters, longitude before latitude.
     */
    @GET("regeo")
    s<LocationResult> reverseGeocode(
            @Query("longitude") float longitude,
            @Query("latitude") float latitude
    );
}
