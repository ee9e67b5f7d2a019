/*
 * Contract for a named, typed source with an identifier and an optional URL string.
 */
package com.bralatro.common.model.alias;

public interface Source
{
    public String getId();
    public String getName();
    public void   setName(String name);
    public SourceType getType();
    public void       setType(SourceType type);
    public String getUrl();
    public void   setUrl(String url);
}
