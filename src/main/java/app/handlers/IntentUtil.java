package app.handlers;

import android.content.Intent;

import java.io.Serializable;

import top.zenrazo.proxy.entity.VpElem;

/**
 A utility class for handling intents.

 <p>
 Provides methods for extracting data from intents.
 </p>
 */
public final class IntentUtil {

    /**
     Retrieves the serializable extra stored under the key "data" as a {@link VpElem}.

     @param intent
     The intent from which the serializable data should be retrieved
     @return The serializable data object associated with the key "data"
     */
    public static Serializable getSerializableData(Intent intent) {
        // The typed overload returns null when "data" is missing or not a VpElem, and it needs API
        // 33.
        return intent.getSerializableExtra("data", VpElem.class);
    }
}
