// Stand-in for the video editor library's list of filters.
package common;

import java.util.Arrays;
import java.util.List;

import filter.FilterItem;

public class FilterListProvider {
    public static List<FilterItem> getFilterList() {
        return Arrays.asList(
            new FilterItem("Grayscale", "hue=s=0"),
            new FilterItem("Sepia", "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"),
            new FilterItem("Invert", "negate"),
            new FilterItem("Warm", "colortemperature=temperature=3500"),
            new FilterItem("Cool", "colortemperature=temperature=10000"),
            new FilterItem("Vivid", "eq=saturation=1.8:contrast=1.2"));
    }
}
