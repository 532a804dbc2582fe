/*
 * Retrofit interface that ApiClient.service builds, on a client with SignedHeaderInterceptor and
 * ResponseTrimInterceptor and with Gson reading the ClubBaseResult wrapper. Every route is the
 * bare "{path}" template, so the caller supplies the whole relative path.
 */
package api

import com.zentafen.clubing.game.data.clubbean.clubresp.ClubAdTypeData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameLevelData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameRankData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameTabH5Data
import com.zentafen.clubing.game.data.clubbean.req.ClubRevenueReq
import com.zentafen.clubing.game.data.clubremote.callback.ClubBaseResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The game API; each path is the (encrypted) API path the caller passes. */
interface ApiService {
    /**
     * encoded = true puts the path in unescaped, which suits UrlCipher's URL-safe, unpadded Base64
     * output.
     */
    @GET("{path}")
    fun getGameConfig(@Path("path", encoded = true) path: String): Call<ClubBaseResult<ClubGameLevelData>>

    @GET("{path}")
    fun getGameRanking(@Path("path", encoded = true) path: String): Call<ClubBaseResult<ClubGameRankData>>

    @GET("{path}")
    fun getAdConfig(@Path("path", encoded = true) path: String): Call<ClubBaseResult<ClubAdTypeData>>

    @GET("{path}")
    fun getGameTabH5Url(@Path("path", encoded = true) path: String): Call<ClubBaseResult<ClubGameTabH5Data>>

    /**
     * The request object goes out as a JSON body through the Gson converter.
     */
    @POST("{path}")
    fun postRevenue(@Path("path", encoded = true) path: String, @Body req: ClubRevenueReq): Call<ClubBaseResult<String>>
}

/** The public-IP service: answers the caller's address as plain text. */
interface WorldService {
    /**
     * Reached through ApiClient.worldService; the scalars converter, added before Gson, reads the
     * body as a plain String.
     */
    @GET("{path}")
    fun getWorldIp(@Path("path", encoded = true) path: String): Call<String>
}
