/*
 * Fills a list with one row per SubExamModel, showing its name, its question count, and either a
 * red dollar price when its payment field is "1" or a green "Free". Colors are dark or light,
 * chosen by Utils.getMode. Tapping a row calls back into the hosting context through
 * ExpandSubExample: an exam value of 1 starts the exam directly, and any other value asks for a
 * purchase check first. The constructor also reads the "flag" preference once into value.
 */
package dalnerex.inc.capm.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Interface.ExpandSubExample;
import dalnerex.inc.capm.Model.SubExamModel;
import dalnerex.inc.capm.Utils.Utils;

public class FullTestAdapter extends BaseAdapter {

    public ArrayList<SubExamModel> arrayList = new ArrayList<>();
    public Context ct;
    /**
     * Stays null when the context does not implement ExpandSubExample, because the constructor
     * catches the failed cast; row clicks need it set.
     */
    public ExpandSubExample listner;
    /**
     * Reassigned on every getView call to the current row's holder, so it only means something
     * during that call.
     */
    ViewHolder holder;
    /**
     * A value of 1 makes a row click call startExam; any other value calls checkPurchase with the
     * row's model, position and this value.
     */
    int exam = 0;

    Context context;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String value;

    public FullTestAdapter(Context ct, ArrayList<SubExamModel> arrayList, int exam) {
        this.arrayList = arrayList;
        this.ct = ct;
        context = ct;
        this.exam = exam;
        try {
            listner = (ExpandSubExample) ct;
        } catch (Exception e) {


        }
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ct);
        editor = sharedPreferences.edit();
        // Read once per adapter; null if no "flag" entry is stored.
        value = sharedPreferences.getString("flag", null);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public SubExamModel getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // Only a freshly inflated row looks up its views; a recycled row gets them back from its
        // tag.
        if (view == null) {


            holder = new ViewHolder();
            view = LayoutInflater.from(ct).inflate(R.layout.test_list_row, null);

            holder.layRoot = view.findViewById(R.id.layRoot);

            holder.name = view.findViewById(R.id.name);
            holder.payment = view.findViewById(R.id.payment);
            holder.num_que = view.findViewById(R.id.num_que);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(arrayList.get(i).getName());
        // A payment of "1" in any letter case marks a paid test, so a price of 5 shows "$ 5" in
        // red.
        if (arrayList.get(i).getPayment().equalsIgnoreCase("1")) {
            holder.payment.setText("$ " + arrayList.get(i).getPrice());
            holder.payment.setTextColor(ct.getResources().getColor(R.color.red1));
        } else {
            holder.payment.setText("Free");
            holder.payment.setTextColor(ct.getResources().getColor(R.color.green));
        }
        holder.num_que.setText(arrayList.get(i).getNum_que() + " Questions");

        // Set again on each bind because a recycled row now stands for position i, which the
        // listener captures.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (exam != 1) {
                    listner.checkPurchase(arrayList.get(i), i, exam);
                } else {
                    listner.startExam(arrayList.get(i));
                }
            }
        });

        if (Utils.getMode(ct)) {
            holder.layRoot.setBackgroundResource(R.drawable.curve);
            holder.name.setTextColor(ct.getResources().getColor(R.color.white));
        } else {
            holder.layRoot.setBackgroundResource(R.drawable.curve_white);
            holder.name.setTextColor(ct.getResources().getColor(R.color.black));
        }

        return view;
    }

    public class ViewHolder {
        LinearLayout layRoot;
        TextView name, payment, num_que;
    }

}
