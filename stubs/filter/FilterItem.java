// Stand-in for the video editor library's filter entry: a name and its ffmpeg -vf filter.
package filter;

public class FilterItem {
    public String name;
    public Object filter;

    public FilterItem(String name, Object filter) {
        this.name = name;
        this.filter = filter;
    }
}
