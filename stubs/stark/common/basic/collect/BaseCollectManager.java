// Stand-in for the maker's collection manager (compile-only caller).
package stark.common.basic.collect;

import java.util.List;

public abstract class BaseCollectManager<T> {
    public abstract List<T> getCollectList();
}
