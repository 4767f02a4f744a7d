/*
 * Value type wrapping a non-null encoding name; equality, hashing and text form all derive from
 * that name alone.
 */
package app.transport;


public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Encoding)) {
            return false;
        } else {
            Encoding that = (Encoding)other;
            return this.name.equals(that.name);
        }
    }

    public int hashCode() {
        // Name hash xored with 1000003, so equal names give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    public String toString() {
        String name = this.name;
        // A name json prints as Encoding{name="json"}.
        return new StringBuilder("Encoding{name=\"").append(name).append("\"}").toString();
    }
}
