package dalnerex.inc.capm.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalnerex.inc.capm.Model.SubExamModel;

/**
 * Same layout as the favourites store but in the historyPref file, and uses the same pauseArray
 * key name.
 */
public class HistorySharedPreference {
    public HistorySharedPreference() {
    }

    // This four methods are used for maintaining history.
    public void storeHistory(Context context, List favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(Utils.historyPref,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(Utils.pauseArray, jsonFavorites);
        editor.commit();
    }

    /**
     * Returns null when no history has been stored, and a modifiable ArrayList otherwise.
     */
    public ArrayList loadHistory(Context context) {
        SharedPreferences settings;
        List favorites;

        settings = context.getSharedPreferences(Utils.historyPref,
                Context.MODE_PRIVATE);

        if (settings.contains(Utils.pauseArray)) {
            String jsonFavorites = settings.getString(Utils.pauseArray, null);
            Gson gson = new Gson();
            SubExamModel[] favoriteItems = gson.fromJson(jsonFavorites,
                    SubExamModel[].class);

            favorites = Arrays.asList(favoriteItems);
            favorites = new ArrayList(favorites);
        } else
            return null;

        return (ArrayList) favorites;
    }

    public void addHistory(Context context, SubExamModel product) {
        List favorites = loadHistory(context);
        if (favorites == null)
            favorites = new ArrayList();
        // Appends to the end, so entries stay in the order they were added, duplicates included.
        favorites.add(product);
        storeHistory(context, favorites);
    }

    public void removeHistory(Context context, SubExamModel product) {
        if (loadHistory(context)!=null)
        {
            // Loads a second time; the first load only checks that history exists.
            ArrayList favorites = loadHistory(context);
            for (int i=0;i<favorites.size();i++)
            {
                if (product.getId().equalsIgnoreCase(((SubExamModel) favorites.get(i)).getId()))
                {
                    favorites.remove(i);
                    // Steps back after a removal so the next element is not skipped.
                    i--;
                }
            }
            storeHistory(context, favorites);
        }



    }
}
