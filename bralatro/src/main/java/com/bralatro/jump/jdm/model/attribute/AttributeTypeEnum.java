/*
 * Enumerates attribute value types. Each has an integer code from getTypeAsInt, and the sequence
 * and enum types add a separate code from getProperTypeAsInt that tells them apart. canUseValue
 * tests whether a value fits a type by checking its class and otherwise parsing its toString text;
 * types that do not override it throw UnsupportedOperationException. The static lookups turn a
 * name or code back into a constant by scanning the constants in declaration order.
 */
package com.bralatro.jump.jdm.model.attribute;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public enum AttributeTypeEnum implements Serializable {
    UNKNOWN {
        public int getTypeAsInt() {
            return -1;
        }
        public boolean canUseValue(Object obj) {
            return false;
        }
    },
    BOOLEAN {
        public int getTypeAsInt() {
            return 1;
        }
        public boolean canUseValue(Object obj){
            if(obj == null)
                return false;

            if(obj instanceof Boolean)
                return true;

            try{
                // Any non-null value is accepted here: Boolean.valueOf returns false for text
                // other than "true" in any case, rather than throwing.
                Boolean.valueOf(obj.toString());
                return true;
            } catch (Exception ex) {
                return false;
            }
        }
    },
    INTEGER {
        public int getTypeAsInt() {
            return 2;
        }
        public boolean canUseValue(Object obj) {
            if(obj == null)
                return false;

            if(obj instanceof Integer)
                return true;

            try{
                // Text must parse as a whole int; e.g. "12" passes, while "12.5" or "3000000000"
                // fail with NumberFormatException and give false.
                Integer.valueOf(obj.toString());
                return true;
            } catch(Exception ex) {
                return false;
            }
        }
    },
    LONG {
        public int getTypeAsInt() {
            return 3;
        }
        public boolean canUseValue(Object obj) {
            if(obj == null)
                return false;

            if(obj instanceof Long)
               return true;

            try{
                // Accepts whole numbers within long range; decimal text such as "1.0" fails.
                Long.valueOf(obj.toString());
                return true;
            } catch(Exception ex) {
                return false;
            }
        }
    },
    DOUBLE {
        public int getTypeAsInt() {
            return 4;
        }
        public boolean canUseValue(Object obj) {
            if(obj == null)
                return false;

            if(obj instanceof Double)
                return true;

            try{
                // Accepts decimal and exponent text such as "1.5" or "1e3"; non-numeric text
                // fails.
                Double.valueOf(obj.toString());
                return true;
            } catch(Exception ex){
                return false;
            }
        }
    },
    STRING {
        public int getTypeAsInt() {
            return 5;
        }
        public boolean canUseValue(Object obj) {
            // Unlike the numeric types, null is an acceptable string value.
            if(obj == null)
                return true;

            if(obj instanceof String)
                return true;

            try{
                // Any object whose toString returns normally is accepted; only an exception from
                // toString gives false.
                String.valueOf(obj.toString());
                return true;
            } catch(Exception ex){
                return false;
            }
        }
    },
    TEXT {
        public int getTypeAsInt() {
            // Shares code 5 and the acceptance rules of STRING.
            return 5;
        }
        public boolean canUseValue(Object obj){
            return STRING.canUseValue(obj);
        }
    },
    DATE {
        public int getTypeAsInt() {
            return 7;
        }
        public boolean canUseValue(Object obj){
            if(obj == null)
                return true;

            if(obj instanceof Date)
                return true;

            try{
                // Parsing uses SimpleDateFormat's default pattern and locale, so which text passes
                // depends on the JVM's locale; a Date instance or null passes without parsing.
                new SimpleDateFormat().parse(obj.toString());
                return true;
            } catch(Exception ex) {
                return false;
            }
        }
    },
    PROPERTIES {
        public int getTypeAsInt() {
            return 11;
        }
    },
    STRING_SEQUENCE {
        public int getTypeAsInt() {
            // Shares code 5 with STRING, so only the proper code 1001 tells it apart; ENUM and
            // ENUM_MULTI do the same with 1002 and 1003.
            return 5;
        }
        public int getProperTypeAsInt() {
            return 1001;
        }
    },
    ENUM {
        public int getTypeAsInt() {
            return 5;
        }
        public int getProperTypeAsInt() {
            return 1002;
        }
    },
    ENUM_MULTI {
        public int getTypeAsInt() {
            return 5;
        }
        public int getProperTypeAsInt() {
            return 1003;
        }
    };

    public abstract int getTypeAsInt();

    /**
     * Defaults to the plain code, so only types with a distinct proper code override it.
     */
    public int getProperTypeAsInt() {
        return getTypeAsInt();
    }

    public boolean canUseValue(Object obj){
        // Reached by PROPERTIES, STRING_SEQUENCE, ENUM and ENUM_MULTI, which do not override it.
        throw new UnsupportedOperationException();
    }

    // ==========================
    // Static Methods
    // ==========================
    public static AttributeTypeEnum searchByName(String name){
    	// Null or empty names give UNKNOWN; any other name is upper-cased and must then match a
    	// constant exactly, e.g. "date" gives DATE while "dates" throws IllegalArgumentException.
    	if (name==null || name.length()==0)
    		return UNKNOWN;
        return AttributeTypeEnum.valueOf(name.toUpperCase());
    }
    
    public static AttributeTypeEnum searchByTypeNumber(int typeNum) {
       AttributeTypeEnum type = null;
        // Several constants share code 5, so searchByTypeNumber(5) returns STRING, the first in
        // declaration order; a code no constant has, such as 6, returns null.
        for (AttributeTypeEnum enumType : AttributeTypeEnum.values()) {
            if (enumType.getTypeAsInt() == typeNum) {
                type = enumType;
                break;
            }
        }
        return type;
    }
    
    public static AttributeTypeEnum searchByProperTypeNumber(int typeNum) {
       AttributeTypeEnum type = null;
        // Proper codes separate the sequence and enum types, e.g. 1002 gives ENUM, but TEXT still
        // shares 5 with STRING and is never returned; unmatched codes give null.
        for (AttributeTypeEnum enumType : AttributeTypeEnum.values()) {
            if (enumType.getProperTypeAsInt() == typeNum) {
                type = enumType;
                break;
            }
        }
        return type;
    }

}
