/*
 * Room TypeConverter pair that stores a List<String> as JSON text and reads it back, passing null
 * through unchanged in both directions.
 */
package com.garsalix.repository.database.size;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room converter for the List&lt;String&gt; columns of Size and HotSize: stored as JSON text.
 */
public class StringConverter {
    /**
     * One Gson instance is shared by all conversions.
     */
    private static final Gson GSON = new Gson();

    @TypeConverter
    public List<String> stringToObject(String value) {
        if (value == null) {
            return null;
        }
        // The TypeToken keeps the generic element type, so text such as ["a","b"] comes back as a
        // List<String> of a and b.
        return GSON.fromJson(value, new TypeToken<List<String>>() {}.getType());
    }

    @TypeConverter
    public String objectToString(List<String> list) {
        return list == null ? null : GSON.toJson(list);
    }
}
