/*
 * Maps three priority levels to fixed friendly names and numeric values. Two static lookups scan
 * values() and return null when nothing matches.
 */
package com.bralatro.common.model;

public enum Priority
{
    LOW
    {
        @Override
        public String toString()
        {
            return "Low";
        }

        public int getValue()
        {
            return 10;
        }
    },

    MEDIUM
    {
        @Override
        public String toString()
        {
            return "Medium";
        }

        public int getValue()
        {
            return 20;
        }
    },

    HIGH
    {
        @Override
        public String toString()
        {
            return "High";
        }

        public int getValue()
        {
            return 30;
        }
    };

    public abstract int getValue();


    /**
     * Finds the constant whose getValue equals the argument. For example, 20 yields MEDIUM, while
     * 15 or any other unlisted number yields null.
     */
    public static Priority getPriority(int value)
    {
        Priority []all = Priority.values();
        if (all == null)
            return null;

        for(Priority p : all)
        {
            if (p.getValue() == value)
                return p;
        }

        return null;
    }

    /**
     * Matches on toString, so the lookup is case-sensitive: "High" finds HIGH but "HIGH" returns
     * null.
     */
    public static Priority findByFriendlyName(String friendlyName)
    {
        Priority []all = Priority.values();
        if (all == null)
            return null;

        for(Priority p : all)
        {
            if (p.toString().equals(friendlyName))
                return p;  		
        }

        return null;
    }
}
