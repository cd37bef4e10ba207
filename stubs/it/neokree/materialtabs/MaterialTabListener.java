package it.neokree.materialtabs;

/**
 * Stand-in for the tab library, which is not served: told when a tab of a MaterialTabHost is
 * selected, selected again or left.
 */
public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);

    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
