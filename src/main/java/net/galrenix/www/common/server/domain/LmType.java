/*
 * Holds an index within a section and two type strings, all set once by the constructor and read
 * back through getters. typeRoot and typeSub have no setters, but indexInSection is
 * package-private and not final, so code in the same package can still change it.
 */
package net.galrenix.www.common.server.domain;

public class LmType {
    int indexInSection;
    private String typeRoot;
    private String typeSub;

    public LmType(int indexInSection, String typeRoot, String typeSub) {
        this.indexInSection = indexInSection;
        this.typeRoot = typeRoot;
        this.typeSub = typeSub;
    }

    public int getIndexInSection() {
        return indexInSection;
    }

    public String getTypeRoot() {
        return typeRoot;
    }

    public String getTypeSub() {
        return typeSub;
    }
}
