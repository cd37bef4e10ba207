package it.neokree.materialtabs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the tab library, which is not served: one tab of a MaterialTabHost, shown as its
 * text; a click selects it.
 */
public class MaterialTab implements View.OnClickListener {
    final TextView view;
    MaterialTabListener listener;
    MaterialTabHost host;
    int position;

    MaterialTab(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setAllCaps(true);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(this);
    }

    public MaterialTab setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    public MaterialTab setTabListener(MaterialTabListener listener) {
        this.listener = listener;
        return this;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onClick(View v) {
        host.onTabClicked(this);
    }
}
