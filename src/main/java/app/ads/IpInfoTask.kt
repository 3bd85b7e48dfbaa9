/*
 * Looks up details for the address held in ipRef and, when a body comes back, posts an
 * IpInfoRunnable to the main thread after 10 ms through a shared, lazily created handler.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import callbacks.IpInfoRunnable
import util.HandlerHolder
import kotlin.jvm.internal.Ref
import top.zenrazo.proxy.entity.IpApiCom

class IpInfoTask(private val ipRef: Ref.ObjectRef<String>, private val viewModel: viewmodel.IpInfoViewModel, completion: Any?) {

    suspend operator fun invoke() {
        val res = Ref.ObjectRef<IpApiCom>().apply {
            // A null body, such as from an error response, leaves element null, so nothing is
            // posted.
            element = IpRepository.getIpInfo(ipRef.element).execute().body()
        }
        if (res.element != null){
            val runnable = IpInfoRunnable(viewModel, 4, res)
            // Lazily create the main-thread handler
            if (HandlerHolder.handler == null){
                HandlerHolder.handler = Handler(Looper.getMainLooper())
            }
            HandlerHolder.handler?.postDelayed( runnable,10)
        }
    }

}
