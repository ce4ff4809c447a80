/*
 * Gives a list as many rows as arrayList has items. Each row is a fresh test_list_row with no data
 * bound to it, so every row shows the layout's own default content.
 */
package dalnerex.inc.capm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Model.SubExamModel;

public class TestKnowledgeAdapter extends BaseAdapter {

	public ArrayList<SubExamModel> arrayList = new ArrayList<>();
	public Context ct;
	
	public TestKnowledgeAdapter(Context ct,ArrayList<SubExamModel> arrayList){
		this.arrayList = arrayList;
				this.ct = ct;
	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public SubExamModel getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a new row.
		View view = LayoutInflater.from(ct).inflate(R.layout.test_list_row, null);
		return view;
	}

    }
