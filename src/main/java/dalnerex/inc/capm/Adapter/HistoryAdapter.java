/*
 * Shows one row per SubExamModel with its date and an arrow, and sends a tapped row's model to the
 * hosting context through ExpandHistory.onExpandHistory. The row background, date color and arrow
 * tint follow the dark or light mode from Utils.getMode.
 */
package dalnerex.inc.capm.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Interface.ExpandHistory;
import dalnerex.inc.capm.Model.SubExamModel;
import dalnerex.inc.capm.Utils.Utils;

public class HistoryAdapter extends BaseAdapter {

    public ArrayList<SubExamModel> arr = new ArrayList<>();
    public Context ct;
    public ExpandHistory listner;
    Holder holder;

    public HistoryAdapter(Context ct, ArrayList<SubExamModel> arr) {
        this.ct = ct;
        this.arr = arr;
        // Unguarded cast: the context must implement ExpandHistory, or construction throws
        // ClassCastException.
        listner = (ExpandHistory) ct;
    }

    @Override
    public int getCount() {
        return arr.size();
    }

    @Override
    public SubExamModel getItem(int i) {
        return arr.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // Views are looked up only when a row is inflated; recycled rows reuse the Holder stored
        // as their tag.
        if (view == null) {
            view = LayoutInflater.from(ct).inflate(R.layout.custom_history_row, null);
            holder = new Holder();
            holder.tvDate = view.findViewById(R.id.tvDate);
            holder.layRoot = view.findViewById(R.id.layRoot);
            holder.imgArrow = view.findViewById(R.id.imgArrow);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Concatenating with "" turns whatever getDate returns into text for setText.
        holder.tvDate.setText("" + arr.get(position).getDate());
        // Replaced on every bind so a recycled row reports its current position's model.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onExpandHistory(arr.get(position));
            }
        });

        if (Utils.getMode(ct)) {
            holder.tvDate.setTextColor(ct.getResources().getColor(R.color.white));
            holder.layRoot.setBackgroundDrawable(ct.getResources().getDrawable(R.drawable.curve));
            // MULTIPLY tints the arrow with white here and with black in light mode, matching the
            // date text.
            holder.imgArrow.setColorFilter(ContextCompat.getColor(ct, R.color.white), PorterDuff.Mode.MULTIPLY);
        } else {
            holder.tvDate.setTextColor(ct.getResources().getColor(R.color.black));
            holder.layRoot.setBackgroundDrawable(ct.getResources().getDrawable(R.drawable.curve_white));
            holder.imgArrow.setColorFilter(ContextCompat.getColor(ct, R.color.black), PorterDuff.Mode.MULTIPLY);
        }

        return view;
    }

    class Holder {
        public RelativeLayout layRoot;
        public TextView tvDate;
        public ImageView imgArrow;
    }
}
