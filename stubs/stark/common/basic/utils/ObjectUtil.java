// Stand-in for the maker's object helper: makes a fragment from its class.
package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

public class ObjectUtil {
    public static Fragment createFragment(Class<? extends Fragment> cls) {
        try {
            return cls.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
