package common

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The app's one Moshi instance. The entities carry no generated adapters, so Kotlin classes are
 * read and written through reflection.
 */
object JsonHelper {

    /**
     * Built once, on first access of the object.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
