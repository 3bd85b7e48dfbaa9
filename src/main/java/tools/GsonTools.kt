package tools

import com.squareup.moshi.Moshi
import common.JsonHelper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The name DataTools uses for the app's Moshi instance, with a type token for reading stored
 * JSON back.
 */
object GsonTools {

    val gson: Moshi
        get() = JsonHelper.moshi

    /** Captures T from an anonymous subclass, as in `object : TypeHolder<PostAds>() {}.type`. */
    abstract class TypeHolder<T> {
        /**
         * Read once per instance. The anonymous object must subclass TypeHolder directly with a
         * concrete T, or the cast or the index may fail.
         */
        val type: Type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }
}
