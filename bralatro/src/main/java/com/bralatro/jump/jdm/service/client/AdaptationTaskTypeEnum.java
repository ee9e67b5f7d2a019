/*
 * Lists task kinds and maps each one, through getImplementation, to a simple class name held as a
 * string; no class is loaded here. UNKNOWN returns null, and PERSONALIZATION returns
 * "AbstractCompositeTask" rather than a name ending in TaskImpl.
 */
package com.bralatro.jump.jdm.service.client;

public enum AdaptationTaskTypeEnum {
    /**
     * Java serializes enums by constant name, so renaming any constant breaks reading values
     * written under the old name.
     */
    UNKNOWN {
        @Override
        public String getImplementation() {
            return null;
        }

    },
    DEVICE_JUMP {
        @Override
        public String getImplementation() {
            return "DeviceJumpTaskImpl";
        }

    },
    CHANNEL_JUMP {
        @Override
        public String getImplementation() {
            return "ChannelJumpTaskImpl";
        }

    },
    PORTABILITY_ASSESSEMENT {
        @Override
        public String getImplementation() {
            return "PortabilityAssessmentTaskImpl";
        }

    },
    PROFESSIONAL_SERVICES {
        @Override
        public String getImplementation() {
            return "ProfessionalServicesTaskImpl";
        }

    },
    LOCALIZATION {
        @Override
        public String getImplementation() {
            return "LocalizationTaskImpl";
        }

    },
    QUALITY_ASSURANCE {
        @Override
        public String getImplementation() {
            return "QualityAssuranceTaskImpl";
        }

    },
    CHANNEL_PACKAGING {
        @Override
        public String getImplementation() {
            return "ChannelPackagingTaskImpl";
        }

    },
    PERSONALIZATION {
        @Override
        public String getImplementation() {
            return "AbstractCompositeTask";
        }

    };

    /**
     * Abstract, so every new constant must supply its own body.
     */
    public abstract String getImplementation();
}
