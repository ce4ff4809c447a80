/*
 * Shows each StudentReviw as a row with a name, detail text and round image. The background and
 * detail color are switched by Utils.getMode.
 */
package dalnerex.inc.capm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Model.StudentReviw;
import dalnerex.inc.capm.Utils.Utils;

public class StudentReviewAdapter extends BaseAdapter {
    public ArrayList<StudentReviw> arrayList = new ArrayList<>();
    public Context ct;

    public StudentReviewAdapter(Context ct, ArrayList<StudentReviw> arrayList) {
        this.ct = ct;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public StudentReviw getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and ignores the recycled view, so each bind looks its
        // views up again.
        view = LayoutInflater.from(ct).inflate(R.layout.lv_student_review, null);
        TextView name = view.findViewById(R.id.name);
        LinearLayout layRoot = view.findViewById(R.id.layRoot);
        TextView detail = view.findViewById(R.id.detail);
        CircleImageView image = view.findViewById(R.id.image);

        // Dark mode pairs the curve background with white detail text; light mode pairs
        // curve_white with black.
        if (Utils.getMode(ct)) {
            layRoot.setBackgroundDrawable(ct.getResources().getDrawable(R.drawable.curve));
            detail.setTextColor(ct.getResources().getColor(R.color.white));
        } else {
            layRoot.setBackgroundDrawable(ct.getResources().getDrawable(R.drawable.curve_white));
            detail.setTextColor(ct.getResources().getColor(R.color.black));
        }

        name.setText(arrayList.get(i).getName());
        detail.setText(arrayList.get(i).getDetail());
        // setImageResource takes a drawable resource id, so getImage must supply one.
        image.setImageResource(arrayList.get(i).getImage());

        // Names use the accent color in both modes, unlike the detail text.
        name.setTextColor(ct.getResources().getColor(R.color.colorAccent));
        return view;
    }
}
