/*
 * A plain pair of a slot id and its string value, set once at construction.
 */
package values;

/**
 * One value of a face's content, by its slot.
 */
public class ContentValue {
    public int id;
    public String value;

    public ContentValue(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
