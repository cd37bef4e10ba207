package it.neokree.materialtabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tab library, which is not served: a strip of tabs in the theme colours. The
 * selected tab's text takes the accent colour, the others are white; each change of selection is
 * reported to the tabs' listeners.
 */
public class MaterialTabHost extends LinearLayout {
    private final List<MaterialTab> tabs = new ArrayList<MaterialTab>();
    private int selected;
    private int accentColor = Color.WHITE;

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialTab newTab() {
        MaterialTab tab = new MaterialTab(getContext());
        tab.host = this;
        return tab;
    }

    public void addTab(MaterialTab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        paintTabs();
    }

    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        paintTabs();
    }

    /** Selects the tab at the position; its listeners hear of it only when the selection changes. */
    public void setSelectedNavigationItem(int position) {
        if (position == selected || position < 0 || position >= tabs.size()) {
            return;
        }
        MaterialTab old = tabs.get(selected);
        selected = position;
        paintTabs();
        if (old.listener != null) {
            old.listener.onTabUnselected(old);
        }
        MaterialTab tab = tabs.get(position);
        if (tab.listener != null) {
            tab.listener.onTabSelected(tab);
        }
    }

    void onTabClicked(MaterialTab tab) {
        if (tab.position == selected) {
            if (tab.listener != null) {
                tab.listener.onTabReselected(tab);
            }
        } else {
            setSelectedNavigationItem(tab.position);
        }
    }

    private void paintTabs() {
        for (MaterialTab tab : tabs) {
            tab.view.setTextColor(tab.position == selected ? accentColor : Color.WHITE);
        }
    }
}
