/*
 * Holds a project's name and phid as a plain mutable bean, with each field set and read through
 * its own setter and getter.
 */
package cn.belvatix.be.model.phabricator;

public class PhabricatorProject {

    private String name;

    private String phid;

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String getPhid() {
        return phid;
    }

    public void setPhid( String phid ) {
        this.phid = phid;
    }
}
