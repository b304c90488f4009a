/*
 * Converts RtbTokensCoppa values to and from a structure with one nullable boolean element named
 * "is_coppa". A single shared instance holds a descriptor built once in the static block.
 * Deserialize reads element indexes until the end marker and records which fields arrived in a
 * bitmask. Serialize opens a structure, lets RtbTokensCoppa.write$Self write the fields, then
 * closes it.
 */
package privacy;

import app.lookup.KSerializer;
import app.lookup.UnknownFieldException;
import app.serialization.BooleanSerializer;
import app.serialization.GeneratedSerializer;
import app.serialization.PluginGeneratedSerialDescriptor;
import app.serialization.PluginHelperInterfacesKt;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class RtbTokensCoppaSerializer implements GeneratedSerializer {
    public static final RtbTokensCoppaSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    private RtbTokensCoppaSerializer() {
    }

    static {
        RtbTokensCoppaSerializer rtbTokensCoppaSerializer = new RtbTokensCoppaSerializer();
        INSTANCE = rtbTokensCoppaSerializer;
        // The element count of 1 must match the single addElement call below and the one-entry
        // childSerializers array.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.vungle.ads.internal.model.RtbTokens.COPPA", rtbTokensCoppaSerializer, 1);
        generatedDescriptor.addElement("is_coppa", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }

    @Override
    public RtbTokensCoppa deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result is ignored, so decoding always goes through the index loop below.
        composite.decodeSequentially();
        int reading = 1;
        // Bit 0 is set once is_coppa is read, so the constructor gets 1 when the field was present
        // and 0 when it was absent.
        int seenFields = 0;
        Boolean isCoppa = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // An index of -1 marks the end of the structure and stops the loop.
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // The prior value is passed in, so a repeated element is decoded against it; a
                    // null value is allowed.
                    isCoppa = (Boolean)composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isCoppa);
                    seenFields |= 1;
                    break;
                }
                // Any index other than -1 or 0 fails with UnknownFieldException.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        return new RtbTokensCoppa(seenFields, isCoppa, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, RtbTokensCoppa value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Field writing must happen between beginStructure and endStructure on the same composite.
        RtbTokensCoppa.write$Self(value, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not an RtbTokensCoppa fails the cast here.
        this.serialize(encoder, ((RtbTokensCoppa)value));
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[1];
        // Index 0 matches the descriptor's only element.
        serializers[0] = com.bumptech.glide.d_2.V(BooleanSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
