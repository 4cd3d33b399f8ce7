/*
 * Retrofit-backed presenter: start fetches the programme list and placeOrder posts an order id,
 * each request tied to the lifecycle and kept in one CompositeDisposable that onDetach clears.
 * Results go to the attached view if there is one, and a failed list fetch reports a null list.
 */
package app.program.order

import com.cb.base.framework.BaseUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.HttpClient
import com.net.httpworker.entity.ProgramList
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ProgramService {
    @GET("v1/program/list")
    fun getProgramList(): Observable<BaseResponse<List<ProgramList>>>

    @FormUrlEncoded
    @POST("v1/program/order")
    fun placeOrder(@Field("id") id: Int): Observable<BaseResponse<Any>>
}

/** Loads the anchor's programmes and orders one; the answers go to the view. */
class ProgramOrderPresenter(val anchorId: String?) : BaseUIPresenter<ProgramOrderCallback>() {
    private val api = HttpClient.create(ProgramService::class.java)
    private val requests = CompositeDisposable()

    override fun start() {
        requests.add(HttpClient.run(api.getProgramList(), lifecycle, { view?.onProgramList(it.data) }, { view?.onProgramList(null) }))
    }

    fun placeOrder(program: ProgramList) {
        requests.add(HttpClient.run(api.placeOrder(program.id), lifecycle, {
            // A response that arrives but reports failure goes to onPlaceOrderFailure with its
            // errorMsg; a null anchorId is passed on as an empty string.
            if (it.isSuccess) view?.onPlaceOrderSuccess(anchorId ?: "", program) else view?.onPlaceOrderFailure(it.errorMsg)
        }, { view?.onPlaceOrderFailure(it.message) }))
    }

    override fun onDetach() = requests.clear()
}
