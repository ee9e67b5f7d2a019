/*
 * Holds lists of channel feature names and ids, compares instances by their id lists regardless of
 * order, and can add the ids up as numbers. Names take no part in equals or hashCode. Unlike the
 * other task DTOs it is not Serializable.
 */
package com.bralatro.jump.jdm.dto.task;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.math.NumberUtils;

public class ChannelFeatureDTO {
	    private List <String>_targetChannelFeatureNames;
	    private List <String>_targetChannelFeatureIds;

	    public List <String> getTargetChannelFeatureIds () {
	        return _targetChannelFeatureIds;
	    }

	    public void setTargetChannelFeatureIds (List <String>targetChannelFeatureIds) {
	        _targetChannelFeatureIds = targetChannelFeatureIds;
	    }

	    public List<String> getTargetChannelFeatureNames () {
	        return _targetChannelFeatureNames;
	    }

	    public void setTargetChannelFeatureNames (List < String > targetChannelFeatureNames) {
	        _targetChannelFeatureNames = targetChannelFeatureNames;
	    }

	    /**
	     * Compares ids as unordered collections by size and membership in both directions. Order
	     * does not matter.
	     */
	    public boolean equals (Object other) {
	    	if (this == other) return true;
	    	// instanceof is false for null, so a null argument returns false here.
	    	if (!(other instanceof ChannelFeatureDTO)) return false;

	    	ChannelFeatureDTO castOther = (ChannelFeatureDTO)other;

	        List <String> channelFeatureIds = getTargetChannelFeatureIds();
	        List <String> otherChannelFeatureIds = castOther.getTargetChannelFeatureIds();
	        if (channelFeatureIds == null && otherChannelFeatureIds == null) {
	            return true;
	        } else if (channelFeatureIds != null && otherChannelFeatureIds == null) {
	            return false;
	        } else if (channelFeatureIds == null && otherChannelFeatureIds != null) {
	            return false;
	        } else if (channelFeatureIds.size() != otherChannelFeatureIds.size()) {
	            return false;
	        }

	        for (String channelFeatureId : channelFeatureIds) {
	            if (!otherChannelFeatureIds.contains(channelFeatureId)) {
	                return false;
	            }
	        }

	        // Checks the reverse direction: ids in the other list that this list lacks.
	        return channelFeatureIds.containsAll(otherChannelFeatureIds);
	    }

	    public int hashCode () {
	        // Hashes the distinct ids, so the order of the list does not matter, as in equals.
	        return new HashCodeBuilder().append(_targetChannelFeatureIds == null ? null
	                : new HashSet<String>(_targetChannelFeatureIds)).toHashCode();
	    }

	    /**
	     * Parses each id with NumberUtils.createBigInteger and adds them up, so ids "3" and "10"
	     * give 13; a non-numeric id throws NumberFormatException. A null or empty list returns
	     * null rather than zero.
	     */
	    public BigInteger getSumOfChannelFeatureIds () {
	        BigInteger sumOfChannelFeatureIds = new BigInteger ("0");
	        if (_targetChannelFeatureIds != null && _targetChannelFeatureIds.size() > 0) {
	            for (String channelFeatureId : _targetChannelFeatureIds) {
	                BigInteger id = NumberUtils.createBigInteger(channelFeatureId);
	                sumOfChannelFeatureIds = sumOfChannelFeatureIds.add(id);
	            }
	            return sumOfChannelFeatureIds;
	        } else {
	            return null;
	        }
	    }

}
