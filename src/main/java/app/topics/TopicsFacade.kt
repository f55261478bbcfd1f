/*
 * Wraps a topics manager chosen from the device's SDK and extension levels and exposes its
 * suspending topics request as a ListenableFuture. fromContext goes through the version checks in
 * order. It builds either an adapter over the platform TopicsManager service or a manager produced
 * by TopicsManagerLoader. It returns null when no check matches or loading fails. fetchTopics then
 * runs requestTopics on the main dispatcher for each call.
 */
package app.topics

import adextensions.AdServicesVersion
import adextensions.SdkExtensionVersion
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.S
import android.os.Build.VERSION_CODES.S_V2
import android.os.Build.VERSION_CODES.TIRAMISU
import android.util.Log
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import topicsapi.TopicsManagerAdapter
import topicsapi.TopicsManagerApi
import topicsapi.TopicsRequest
import topicsloader.TopicsManagerLoader

class TopicsFacade(val mTopicsManager: TopicsManagerApi) {
    fun fetchTopics(request: TopicsRequest): ListenableFuture<*> {

        // Each call makes a new scope, so the request is not tied to any lifecycle. An exception
        // from getTopics is held by the Deferred and surfaces through the returned future.
        val responseFuture = CoroutineScope(Dispatchers.Main).async {
            requestTopics(mTopicsManager, request)
        }.asListenableFuture()
        return responseFuture
    }

    companion object {

        @JvmStatic
        fun fromContext(context: Context): TopicsFacade? {
            var manager: TopicsManagerApi? = null
            // The first matching branch wins. On TIRAMISU with extension level 12 the first branch
            // applies even though the second also matches, and with level 7 the second applies
            // with the value 4. Levels below 4 match nothing and give null.
            when {
                SDK_INT >= TIRAMISU && SdkExtensionVersion.getExtensionVersion() >= 11 -> {
                    manager =
                        TopicsManagerAdapter(
                            context.getSystemService(TopicsManager::class.java),
                            2,
                        )
                }

                SDK_INT >= TIRAMISU && SdkExtensionVersion.getExtensionVersion() >= 5 -> {
                    manager =
                        TopicsManagerAdapter(
                            context.getSystemService(TopicsManager::class.java),
                            4,
                        )
                }

                SDK_INT >= TIRAMISU && SdkExtensionVersion.getExtensionVersion() == 4 -> {
                    manager =
                        TopicsManagerAdapter(
                            context.getSystemService(TopicsManager::class.java),
                            3,
                        )
                }

                (SDK_INT == S || SDK_INT == S_V2) && AdServicesVersion.getVersion() >= 11 -> {
                    // The adservices classes may be absent on S, so loading them can fail
                    val loader = TopicsManagerLoader(context, 1)
                    // A NoClassDefFoundError from the loader is logged and becomes a null manager,
                    // so fromContext returns null instead of failing.
                    manager =
                        try {
                            loader.invoke(context)
                        } catch (e: NoClassDefFoundError) {
                            Log.d(
                                "TopicsManager",
                                "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                                    (if (SDK_INT == S || SDK_INT == S_V2) AdServicesVersion.getVersion() else 0)
                            )
                            null
                        } as TopicsManagerApi?
                }

                (SDK_INT == S || SDK_INT == S_V2) && AdServicesVersion.getVersion() >= 9 -> {

                    // Same loading path as the branch above but with another loader argument. It
                    // is reached only for AdServices versions 9 and 10, since 11 and above match
                    // first.
                    val loader = TopicsManagerLoader(context, 2)
                    manager =
                        try {
                            loader.invoke(context)
                        } catch (e: NoClassDefFoundError) {
                            Log.d(
                                "TopicsManager",
                                "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                                    (if (SDK_INT == S || SDK_INT == S_V2) AdServicesVersion.getVersion() else 0)
                            )
                            null
                        } as TopicsManagerApi?
                }

            }
            // A null manager, from an unmatched version or a failed load, gives a null facade, so
            // callers must check the result.
            return if (manager != null) {
                TopicsFacade(manager)
            } else {
                null
            }
        }
    }
}
