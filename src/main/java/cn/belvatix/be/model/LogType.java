/*
 * Names two log kinds, each tied to the lowercase string getType returns.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.ObjcExclude;

@ObjcExclude
public enum LogType
{
    DEBUG("debug"),
    SESSION("session");

    final String type;

    LogType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }
}
