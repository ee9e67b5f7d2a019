/*
 * Names the states a task or assignment can be in, each constant overriding getStatusId to give
 * its display string. The ids match the constant names in title case except for REASSIGNED, which
 * yields "Re-Assigned", and UNKNOWN, which yields null.
 */
package com.bralatro.jump.jdm.service.client;

public enum AdaptationTaskStatusEnum {

    /**
     * Each constant with a body is an anonymous subclass, so getClass() differs from
     * AdaptationTaskStatusEnum.class; use getDeclaringClass() for type checks.
     */
    NEW {
        @Override
        public String getStatusId() {
            return "New";
        }

    },
    QUEUED {
        @Override
        public String getStatusId() {
            return "Queued";
        }

    },
    PENDING {
        @Override
        public String getStatusId() {
            return "Pending";
        }

    },
    WORKING {
        @Override
        public String getStatusId() {
            return "Working";
        }

    },
    CANCELLED {
        @Override
        public String getStatusId() {
            return "Cancelled";
        }

    },
    COMPLETED {
        @Override
        public String getStatusId() {
            return "Completed";
        }
    },

    FINISHED {
        @Override
        public String getStatusId() {
            return "Finished";
        }
    },

    REASSIGNED {
        @Override
        public String getStatusId() {
            return "Re-Assigned";
        }

    },
    UNKNOWN {
        @Override
        public String getStatusId() {
            return null;
        }

    };

    abstract public String getStatusId();

}
