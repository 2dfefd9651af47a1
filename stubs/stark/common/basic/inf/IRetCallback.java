// Stand-in for the maker's result callback.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T t);
}
