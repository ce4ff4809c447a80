/*
 * Keeps a list of favourite exam models as one JSON array in the "myPref" preferences file, stored
 * under the key held in Utils.pauseArray. Every add or remove reads the whole list, changes it in
 * memory and writes it back, so there is no per-item storage.
 */
package dalnerex.inc.capm.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalnerex.inc.capm.Model.SubExamModel;

public class FavouriteSharedPrefrence {

    public FavouriteSharedPrefrence() {
    }

    // This four methods are used for maintaining favorites.
    public void storeFavorites(Context context, List favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(Utils.myPref,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(Utils.pauseArray, jsonFavorites);
        // commit writes synchronously, so a loadFavorites call made right after sees the new list.
        editor.commit();
    }

    public ArrayList loadFavorites(Context context) {
        SharedPreferences settings;
        List favorites;

        settings = context.getSharedPreferences(Utils.myPref,
                Context.MODE_PRIVATE);

        // Returns null, not an empty list, when nothing was ever stored, so callers must check for
        // null.
        if (settings.contains(Utils.pauseArray)) {
            String jsonFavorites = settings.getString(Utils.pauseArray, null);
            Gson gson = new Gson();
            SubExamModel[] favoriteItems = gson.fromJson(jsonFavorites,
                    SubExamModel[].class);

            favorites = Arrays.asList(favoriteItems);
            // Arrays.asList gives a fixed-size list; copying it lets callers add and remove items.
            favorites = new ArrayList(favorites);
        } else
            return null;

        return (ArrayList) favorites;
    }

    public void addFavorite(Context context, SubExamModel exam) {
        List favorites = loadFavorites(context);
        if (favorites == null)
            favorites = new ArrayList();
        // No duplicate check is made, so adding the same exam twice stores two entries.
        favorites.add(exam);
        storeFavorites(context, favorites);
    }

    public void removeFavorite(Context context, SubExamModel exam) {
        if (loadFavorites(context)!=null)
        {
            ArrayList favorites = loadFavorites(context);
            for (int i=0;i<favorites.size();i++)
            {
                // Ids are compared ignoring case, and every matching entry is removed.
                if (exam.getId().equalsIgnoreCase(((SubExamModel) favorites.get(i)).getId()))
                {
                    favorites.remove(i);
                    // Steps back so the item shifted into slot i is still checked. With ids
                    // [A,B,A] and A removed, i goes 0→-1→0 to keep B, then 1 removes the last A,
                    // leaving [B].
                    i--;
                }
            }
            storeFavorites(context, favorites);
        }



    }
}
