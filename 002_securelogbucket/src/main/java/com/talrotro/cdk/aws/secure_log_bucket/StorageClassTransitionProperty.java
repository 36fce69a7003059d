/*
 * Holds four required Number values, documented as transition days to storage classes, as a jsii
 * struct. Builder collects them, and build() creates a Jsii$Proxy whose constructor rejects any
 * value that is still null. A proxy that wraps a runtime reference instead reads the four values
 * once through Kernel.get. $jsii$toJson writes all four keys every time. equals and hashCode use
 * the fields directly, with no null handling.
 */
package com.talrotro.cdk.aws.secure_log_bucket;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

@Jsii.Proxy(StorageClassTransitionProperty.Jsii$Proxy.class)
@Jsii(module = $Module.class, fqn = "@talrotro/aws-secure-log-bucket.StorageClassTransitionProperty")
public interface StorageClassTransitionProperty extends JsiiSerializable {

    /** Transition days to DEEP_ARCHIVE. */
    @NotNull Number getDeepArchiveDays();

    /** Transition days to GLACIER. */
    @NotNull Number getGlacierDays();

    /** Transition days to INFREQUENT_ACCESS. */
    @NotNull Number getInfrequentAccessDays();

    /** Transition days to INTELLIGENT_TIERING. */
    @NotNull Number getIntelligentTieringDays();

    /**
     * Returns an empty Builder; all four setters must be called before build() can succeed.
     */
    static Builder builder() {
        return new Builder();
    }

    public final static class Builder implements software.amazon.jsii.Builder<StorageClassTransitionProperty> {
        /**
         * Package-private so Jsii$Proxy can read them; they are typed Number, so any boxed numeric
         * type such as Integer or Double is accepted.
         */
        Number deepArchiveDays;
        Number glacierDays;
        Number infrequentAccessDays;
        Number intelligentTieringDays;

        /**
         * Does no check here; a null or never-set value is only rejected when build() runs.
         */
        public Builder deepArchiveDays(Number deepArchiveDays) {
            this.deepArchiveDays = deepArchiveDays;
            return this;
        }

        public Builder glacierDays(Number glacierDays) {
            this.glacierDays = glacierDays;
            return this;
        }

        public Builder infrequentAccessDays(Number infrequentAccessDays) {
            this.infrequentAccessDays = infrequentAccessDays;
            return this;
        }

        public Builder intelligentTieringDays(Number intelligentTieringDays) {
            this.intelligentTieringDays = intelligentTieringDays;
            return this;
        }

        @Override
        public StorageClassTransitionProperty build() {
            // Fails with NullPointerException on the first missing value, checked in declaration
            // order. For example, a Builder with only glacierDays set fails with "deepArchiveDays
            // is required".
            return new Jsii$Proxy(this);
        }
    }

    final static class Jsii$Proxy extends JsiiObject implements StorageClassTransitionProperty {
        private final Number deepArchiveDays;
        private final Number glacierDays;
        private final Number infrequentAccessDays;
        private final Number intelligentTieringDays;

        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // Reads each value once from the runtime object and caches it; the getters make no
            // further runtime calls.
            this.deepArchiveDays = Kernel.get(this, "deepArchiveDays", NativeType.forClass(Number.class));
            this.glacierDays = Kernel.get(this, "glacierDays", NativeType.forClass(Number.class));
            this.infrequentAccessDays = Kernel.get(this, "infrequentAccessDays", NativeType.forClass(Number.class));
            this.intelligentTieringDays = Kernel.get(this, "intelligentTieringDays", NativeType.forClass(Number.class));
        }

        protected Jsii$Proxy(final StorageClassTransitionProperty.Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // These checks uphold the @NotNull contract of the getters for instances made by the
            // Builder.
            this.deepArchiveDays = Objects.requireNonNull(builder.deepArchiveDays, "deepArchiveDays is required");
            this.glacierDays = Objects.requireNonNull(builder.glacierDays, "glacierDays is required");
            this.infrequentAccessDays = Objects.requireNonNull(builder.infrequentAccessDays, "infrequentAccessDays is required");
            this.intelligentTieringDays = Objects.requireNonNull(builder.intelligentTieringDays, "intelligentTieringDays is required");
        }

        @Override
        public final Number getDeepArchiveDays() {
            return this.deepArchiveDays;
        }

        @Override
        public final Number getGlacierDays() {
            return this.glacierDays;
        }

        @Override
        public final Number getInfrequentAccessDays() {
            return this.infrequentAccessDays;
        }

        @Override
        public final Number getIntelligentTieringDays() {
            return this.intelligentTieringDays;
        }

        @Override
        public JsonNode $jsii$toJson() {
            ObjectMapper om = JsiiObjectMapper.INSTANCE;

            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // All four keys are always written, with no null checks. For example, values 180, 90,
            // 30 and 60 in field order give data
            // {"deepArchiveDays":180,"glacierDays":90,"infrequentAccessDays":30,"intelligentTieringDays":60}.
            data.set("deepArchiveDays", om.valueToTree(this.getDeepArchiveDays()));
            data.set("glacierDays", om.valueToTree(this.getGlacierDays()));
            data.set("infrequentAccessDays", om.valueToTree(this.getInfrequentAccessDays()));
            data.set("intelligentTieringDays", om.valueToTree(this.getIntelligentTieringDays()));

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // Same fqn string as the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("@talrotro/aws-secure-log-bucket.StorageClassTransitionProperty"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final StorageClassTransitionProperty.Jsii$Proxy that = (StorageClassTransitionProperty.Jsii$Proxy) o;

            // Number.equals also compares the boxed type, so Integer 30 and Long 30 are unequal.
            // Two structs with the same day counts made from different numeric types therefore
            // compare unequal.
            if (!this.deepArchiveDays.equals(that.deepArchiveDays)) return false;
            if (!this.glacierDays.equals(that.glacierDays)) return false;
            if (!this.infrequentAccessDays.equals(that.infrequentAccessDays)) return false;
            return this.intelligentTieringDays.equals(that.intelligentTieringDays);
        }

        @Override
        public final int hashCode() {
            // Combines the field hashes with multiplier 31 in declaration order, consistent with
            // equals; there is no null guard, so this relies on every field being set.
            int result = this.deepArchiveDays.hashCode();
            result = 31 * result + this.glacierDays.hashCode();
            result = 31 * result + this.infrequentAccessDays.hashCode();
            result = 31 * result + this.intelligentTieringDays.hashCode();
            return result;
        }
    }
}
