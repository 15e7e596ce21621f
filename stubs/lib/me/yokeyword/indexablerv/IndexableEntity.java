/* Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which Maven Central does not serve: only the members this app calls. */
package me.yokeyword.indexablerv;

/**
 * An entity listed in an {@link IndexableLayout}, grouped under an index letter.
 */
public interface IndexableEntity {
    /**
     * The text whose first letter indexes the entity.
     */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);

    /**
     * An index the entity already knows (for example a letter sent by a server). When it is not
     * empty it is used instead of the first letter of {@link #getFieldIndexBy()}. The app's
     * entities override this method, so this version of the interface declares it.
     */
    String getIndex();
}
