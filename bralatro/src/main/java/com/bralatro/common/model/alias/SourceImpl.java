/*
 * Persists a named, typed source as a cached, audited Hibernate entity whose name and type pair is
 * unique. The type is stored as the enum constant's name, and sources order by name, then by that
 * stored type name.
 */
package com.bralatro.common.model.alias;

import com.bralatro.audit.annotation.DoNotAudit;
import com.bralatro.audit.annotation.PerformAudit;
import com.bralatro.util.UniqueKeyGenerator;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Proxy;
import org.hibernate.validator.NotNull;

@Entity
@org.hibernate.annotations.Entity(
        dynamicUpdate=true,
        selectBeforeUpdate=true)
@Table(
        name = "SOURCES",
        uniqueConstraints =
        {
                @UniqueConstraint(columnNames =
                { "NAME", "TYPE" })
        })
@Proxy(lazy = false)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@PerformAudit
public class SourceImpl implements Source, Comparable, Serializable
{
    static final long serialVersionUID = 4422197908864495172L;

    @DoNotAudit
    private String _id = UniqueKeyGenerator.generateKey(); // TODO: Is this really necessary?

    private String _name;

    private String _type = SourceType.INTERNAL.name();

    private String _url;

    @DoNotAudit
    private int _version = -1;

    private SourceImpl()
    {

    }

    protected SourceImpl(String name)
    {
        _name = name;
    }

    protected SourceImpl(String name, SourceType type)
    {
        _name = name;
        // Goes through setType so the enum is stored by name; a null type throws
        // NullPointerException there.
        setType(type);
    }

    @Id
    @Column(length = 32)
    public String getId()
    {
        return _id;
    }

    private void setId(String id)
    {
        _id = id;
    }

    @NotNull
    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    // This private pair maps the TYPE column, and getType and setType convert to and from
    // SourceType around it.
    @Column(name = "TYPE")
    @NotNull
    private String getTypeInternal()
    {
        return _type;
    }

    @SuppressWarnings("unused")
    private void setTypeInternal(String type)
    {
        _type = type;
    }

    @Transient
    public SourceType getType()
    {
        // valueOf throws IllegalArgumentException if the column holds a name that matches no
        // SourceType constant.
        return SourceType.valueOf(_type);
    }

    public void setType(SourceType type)
    {
        _type = type.name();
    }

    public String getUrl()
    {
        return _url;
    }

    // Parses through java.net.URL and keeps its toString, so a string without a known protocol
    // fails with a RuntimeException wrapping MalformedURLException; null clears the URL.
    public void setUrl(String url)
    {
        if (url == null)
        {
            _url = null;
        }
        else
        {
            try
            {
                _url = new URL(url).toString();
            }
            catch (MalformedURLException e)
            {
                throw new RuntimeException("Cannot create source with URL: " + url, e);
            }
        }
    }

    @Version
    private int getVersion()
    {
        return _version;
    }

    private void setVersion(int version)
    {
        _version = version;
    }

    @Override
    public String toString()
    {
        return getName();
    }

    // Throws ClassCastException if other is not a SourceImpl, and CompareToBuilder sorts a null
    // name or type before non-null ones.
    public int compareTo(Object other)
    {
        SourceImpl castOther = (SourceImpl)other;
        return new CompareToBuilder()
        .append(_name,castOther._name)
        .append(_type,castOther._type)
        .toComparison();
    }
}
