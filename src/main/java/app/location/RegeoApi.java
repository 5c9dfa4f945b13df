/*
 * Retrofit endpoint that sends a GET to "regeo" with longitude and latitude as query parameters
 * and emits the LocationResult.
 */
package app.location;

import com.quanotra.longto.robot.test.model.LocationResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 逆地理编码
 */
public interface RegeoApi {
    @GET("regeo")
    Observable<LocationResult> reverseGeocode(
            @Query("longitude") float longitude,
            @Query("latitude") float latitude
    );
}
