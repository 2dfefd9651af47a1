package edit;

import androidx.fragment.app.Fragment;

/**
 * An edit tool of the tool list: its icon, title and the fragment that does the edit.
 */
public class ItemEditModel {
    public int icon;
    public String title;
    public String subTitle;
    public Class<? extends Fragment> fragmentClass;

    public ItemEditModel(int icon, String title, Class<? extends Fragment> fragmentClass) {
        this.icon = icon;
        this.title = title;
        this.fragmentClass = fragmentClass;
    }
}
