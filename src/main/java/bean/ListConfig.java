package bean;

import java.io.Serializable;

/**
 * Settings of a list page, passed as the "content" argument; the pages here use none.
 */
public class ListConfig implements Serializable {
}
