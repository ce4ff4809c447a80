/*
 * Keeps the exam history as one JSON array of exam models in the "historyPref" preferences file.
 * It uses the same key name as the favourites store, but in a separate file, so the two lists
 * never overlap. The add and remove methods both load the whole list, change it, and store it
 * again.
 */
package dalnerex.inc.capm.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalnerex.inc.capm.Model.SubExamModel;

public class HistorySharedPreference {
    public HistorySharedPreference() {
    }

    // This four methods are used for maintaining history.
    public void storeHistory(Context context, List history) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(Utils.historyPref,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonHistory = gson.toJson(history);

        editor.putString(Utils.pauseArray, jsonHistory);
        // commit blocks until the write finishes, so the next load sees the result.
        editor.commit();
    }

    public ArrayList loadHistory(Context context) {
        SharedPreferences settings;
        List history;

        settings = context.getSharedPreferences(Utils.historyPref,
                Context.MODE_PRIVATE);

        // A missing key yields null rather than an empty list.
        if (settings.contains(Utils.pauseArray)) {
            String jsonHistory = settings.getString(Utils.pauseArray, null);
            Gson gson = new Gson();
            SubExamModel[] historyItems = gson.fromJson(jsonHistory,
                    SubExamModel[].class);

            history = Arrays.asList(historyItems);
            // Copied into an ArrayList because the list from Arrays.asList cannot grow or shrink.
            history = new ArrayList(history);
        } else
            return null;

        return (ArrayList) history;
    }

    public void addHistory(Context context, SubExamModel exam) {
        List history = loadHistory(context);
        if (history == null)
            history = new ArrayList();
        // Appended to the end of the list, so entries stay in the order they were added, repeats
        // included.
        history.add(exam);
        storeHistory(context, history);
    }

    public void removeHistory(Context context, SubExamModel exam) {
        if (loadHistory(context)!=null)
        {
            ArrayList history = loadHistory(context);
            for (int i=0;i<history.size();i++)
            {
                if (exam.getId().equalsIgnoreCase(((SubExamModel) history.get(i)).getId()))
                {
                    history.remove(i);
                    // Undoes the increment so the element that moved into index i is examined
                    // next.
                    i--;
                }
            }
            storeHistory(context, history);
        }



    }
}
