/*
 * Wraps a real MimeTypeCategory, passing id, name, uri and ordering through to it while keeping
 * its own set of MIME types. The uri cannot be changed through it, and equality and hash rest on
 * the shared id, so it equals any category with the same id.
 */
package com.bralatro.common.model.asset;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class FilteredMimeTypeCategoryImpl
		implements FilteredMimeTypeCategory {

	private Set<MimeType> _mimeTypes = new HashSet<MimeType>();
	private MimeTypeCategory _realCategory;
	
	public FilteredMimeTypeCategoryImpl(MimeTypeCategory realCategory) {
		// The getters and compareTo all call through this reference, so it must not be null.
		_realCategory = realCategory;
	}

	
	public MimeTypeCategory getRealMimeTypeCategory() {
		return _realCategory;
	}


	public String getId() {
		return _realCategory.getId();
	}

	
	public String getName() {
		return _realCategory.getName();
	}


	public String getUri() {
		return _realCategory.getUri();
	}


    public void setUri(String uri) {
        // Rejects every change, since the uri comes from the wrapped category.
        throw new IllegalAccessError("cannot modify the uri property on this class");
    }
    
    public Set<MimeType> getMimeTypes(){
    	return _mimeTypes;
    }
    
    public void setMimeTypes(Set<MimeType> mimeTypes){
    	if (mimeTypes != null){
    		if (_mimeTypes == null){
    			_mimeTypes = new HashSet<MimeType>();
    		}
    		// Entries are copied in, so later changes to the caller's set do not affect this one;
    		// a null argument leaves the current set unchanged.
    		_mimeTypes.clear();
    		_mimeTypes.addAll(mimeTypes);
    	}
    }

    public void setMimeType(MimeType mimeType) {
        if (mimeType != null) {
            if (_mimeTypes == null) {
                _mimeTypes = new HashSet<MimeType>();
            }
            // Replaces the whole set with just this one type.
            _mimeTypes.clear();
            _mimeTypes.add(mimeType);
        }
    }

	public boolean equals(Object other) {
		if (!(other instanceof MimeTypeCategory))
			return false;
		MimeTypeCategory castOther = (MimeTypeCategory) other;

		return new EqualsBuilder()
		.append(getId(), castOther.getId())
		.isEquals();
	}


	public int hashCode() {
		return new HashCodeBuilder().append(getId()).toHashCode();
	}
 
	public String toString() {
		return (getName());
	}
	
	public int compareTo(Object o){
		return _realCategory.compareTo(o);
	}
    
}
