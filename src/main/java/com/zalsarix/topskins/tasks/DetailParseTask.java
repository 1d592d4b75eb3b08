/*
 * Parses JSON off the main thread and hands the result to its callback on the main thread. The
 * text must be an object with a title and an items array. Each item needs the strings key, value,
 * name, image and description.
 */
package com.zalsarix.topskins.tasks;

import android.os.AsyncTask;

import com.zalsarix.topskins.models.CategoryHolder;
import com.zalsarix.topskins.models.SkinCategory;
import com.zalsarix.topskins.models.SkinItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Parses a content file into a CategoryHolder, or null when the text is not a valid one.
 */
public final class DetailParseTask extends AsyncTask<String, Void, CategoryHolder> {

    private DetailCallback callback;

    public DetailParseTask(DetailCallback callback) {
        this.callback = callback;
    }

    @Override
    protected final CategoryHolder doInBackground(String... texts) {
        try {
            // Only the first argument is read.
            JSONObject json = new JSONObject(texts[0]);
            JSONArray array = json.getJSONArray("items");
            ArrayList items = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // A missing field in any item fails the whole parse, not just that item.
                SkinItem item = new SkinItem(object.getString("key"), object.getString("value"));
                item.setName(object.getString("name"));
                item.setImageUrl(object.getString("image"));
                item.setDescription(object.getString("description"));
                // Position is the item's index in the file, so the third entry gets 2 whichever
                // list later shows it.
                item.setPosition(i);
                items.add(item);
            }
            SkinCategory category = new SkinCategory();
            category.setTitle(json.getString("title"));
            category.setItems(items);
            CategoryHolder holder = new CategoryHolder();
            holder.setCategory(category);
            return holder;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final void onPostExecute(CategoryHolder holder) {
        callback.onDetailLoaded(holder);
    }
}
