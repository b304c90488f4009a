/*
 * Gathers several unrelated conversions behind one class, whose int type picks the behaviour where
 * it matters. encode(DetectionResult) writes part of a message as codewords, leaving the next mode
 * in newMode for the caller. For type 11 it packs digit pairs or switches mode; for other types it
 * packs characters into 6-bit groups. The five-argument encode chooses a barcode writer from a
 * format number and delegates to it. processComponents rewraps named registrar components, convert
 * and findValueByNumber map numbers to enum-like values, and decodeQuad is the bit-packing helper
 * used by encode.
 */
package app.di;

import analytics.ClientErrorReason;
import analytics.ClientEventCode;
import analytics.EventSource;

import barcode.BarcodeWriter;

import bits.BitGrid;

import codec.MultiWriter;

import com.facebook.appevents.q_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.protobuf.u6_2;
import com.google.protobuf.v6_2;
import com.google.protobuf.z6_2;

import datamatrix.DetectionResult;
import datamatrix.ModeEncoder;
import datamatrix.SymbolInfo;

import factories.NamedFactory;

import formats.FormatNames;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import linear.BasicLinearWriter;
import linear.FixedLinearWriter;
import linear.ModalLinearWriter;
import linear.VariantLinearWriter;

import model.LayerActionHolder;
import model.ListEntryKind;
import model.ValueKind;

import registry.ComponentEntry;
import registry.RegistrarProcessor;

import state.AiArtUiState;

public final class MultiTypeAdapter implements v6_2, RegistrarProcessor, BarcodeWriter, ModeEncoder, z6_2 {
    /**
     * Read by encode(DetectionResult) and findValueByNumber; the other methods ignore it.
     */
    public final int type;

    public MultiTypeAdapter(int i) {
        this.type = i;
    }

    // Packs up to four 6-bit values into up to three 8-bit characters.
    public static String decodeQuad(StringBuilder sb) {
        // Each value takes 6 bits of a 24-bit integer, first value highest, and missing values
        // count as zero. An input of length n yields min(n, 3) characters. For values 1, 2, 3, 4
        // the integer is 270532, which splits into bytes 4, 32 and 196.
        int length = sb.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        int charAt = (sb.charAt(0) << 18) + ((length >= 2 ? sb.charAt(1) : (char) 0) << 12) + ((length >= 3 ? sb.charAt(2) : (char) 0) << 6) + (length >= 4 ? sb.charAt(3) : (char) 0);
        char c = (char) ((charAt >> 16) & 255);
        char c2 = (char) ((charAt >> 8) & 255);
        char c3 = (char) (charAt & 255);
        StringBuilder sb2 = new StringBuilder(3);
        sb2.append(c);
        if (length >= 2) {
            sb2.append(c2);
        }
        if (length >= 3) {
            sb2.append(c3);
        }
        return sb2.toString();
    }

    @Override
    public final List processComponents(ComponentRegistrar componentRegistrar) {
        // Returns a new list in registrar order. A component with a name is replaced by a copy
        // whose factory is a NamedFactory built from that name and the original, with every other
        // field carried over. Unnamed components are added unchanged.
        ArrayList arrayList = new ArrayList();
        for (ComponentEntry component : componentRegistrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                NamedFactory namedFactory = new NamedFactory(str, component, 1);
                component = new ComponentEntry(str, component.providedTypes, component.dependencies, component.instantiation, component.kind, namedFactory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public final void encode(DetectionResult detectionResult) {
        // Consumes characters of detectionResult.message from position onward and appends
        // codewords. Position advances by what was encoded, and newMode tells the caller which
        // encoder runs next.
        int i;
        int i2;
        int i3;
        switch (this.type) {
            // Every path in this branch returns or throws, so it never falls through into the
            // default branch.
            case 11:
                // Two leading digits are packed into one codeword.
                String str = detectionResult.message;
                int i4 = detectionResult.position;
                int length = str.length() - i4;
                String str2 = detectionResult.message;
                // A pair needs two characters at position. With fewer than two left, or when the
                // helper rejects either one, the code below asks the helper for the next mode
                // instead.
                if (length < 2 || !q_2.z(str2.charAt(i4)) || !q_2.z(str2.charAt(i4 + 1))) {
                    int d = detectionResult.currentChar();
                    int i5 = detectionResult.position;
                    // For type 11 the current mode number is 0; the same 0-or-4 choice repeats
                    // below for i2 and i3.
                    switch (this.type) {
                        case 11:
                            i = 0;
                            break;
                        default:
                            i = 4;
                            break;
                    }
                    int mode = q_2.D(str2, i5, i);
                    // Each other mode writes the codeword paired with it, stores the mode in
                    // newMode and returns without consuming input, so the next encoder starts at
                    // the same character.
                    switch (mode) {
                        case 1:
                            detectionResult.writeCodeword((char) 230);
                            detectionResult.newMode = 1;
                            return;
                        case 2:
                            detectionResult.writeCodeword((char) 239);
                            detectionResult.newMode = 2;
                            return;
                        case 3:
                            detectionResult.writeCodeword((char) 238);
                            detectionResult.newMode = 3;
                            return;
                        case 4:
                            detectionResult.writeCodeword((char) 240);
                            detectionResult.newMode = 4;
                            return;
                        case 5:
                            detectionResult.writeCodeword((char) 231);
                            detectionResult.newMode = 5;
                            return;
                        default:
                            switch (this.type) {
                                case 11:
                                    i2 = 0;
                                    break;
                                default:
                                    i2 = 4;
                                    break;
                            }
                            if (mode == i2) {
                                // A flagged character becomes two codewords, 235 and then the
                                // value minus 127, so 200 gives 235, 73. Any other character is
                                // written as its value plus one, so 'A' (65) gives 66. Either way
                                // position moves on by one.
                                if (q_2.A((char) d)) {
                                    detectionResult.writeCodeword((char) 235);
                                    d -= 127;
                                    detectionResult.writeCodeword((char) d);
                                    detectionResult.position++;
                                    return;
                                }
                                detectionResult.writeCodeword((char) (d + 1));
                                detectionResult.position++;
                                return;
                            }
                            // For type 11 any mode number other than 0 to 5 ends here.
                            throw new IllegalStateException("Illegal mode: " + mode);
                    }
                } else {
                    int charAt = str2.charAt(detectionResult.position);
                    int charAt2 = str2.charAt(detectionResult.position + 1);
                    if (q_2.z((char) charAt) && q_2.z((char) charAt2)) {
                        // Subtracting 48 ('0') turns each character into its digit. For example,
                        // '4','2' gives 42, written as 172 after the offset of 130, and two
                        // characters are consumed.
                        detectionResult.writeCodeword((char) ((((charAt - 48) * 10) + (charAt2 - 48)) + 130));
                        detectionResult.position += 2;
                        return;
                    }
                    throw new IllegalArgumentException("not digits: " + ((char) charAt) + ((char) charAt2));
                }
            default:
                // Characters are collected as 6-bit values and written in groups of four.
                StringBuilder sb2 = new StringBuilder();
                while (detectionResult.hasMoreCharacters()) {
                    int charAt3 = detectionResult.currentChar();
                    // Values 32 to 63 are kept and 64 to 94 are shifted down by 64, so every kept
                    // value fits in 6 bits; 'A' (65) becomes 1.
                    if (charAt3 >= ' ' && charAt3 <= '?') {
                        sb2.append((char) charAt3);
                    } else if (charAt3 >= '@' && charAt3 <= '^') {
                        sb2.append((char) (charAt3 - '@'));
                    } else {
                        // Any other character is passed to the helper and the method leaves by
                        // exception, without advancing position.
                        q_2.y((char) charAt3);
                        throw null;
                    }
                    detectionResult.position++;
                    // Each full group of four values is written as three characters and removed
                    // from the buffer.
                    if (sb2.length() >= 4) {
                        String decodeQuad = decodeQuad(sb2);
                        ((StringBuilder) detectionResult.codewords).append(decodeQuad);
                        sb2.delete(0, 4);
                        switch (this.type) {
                            case 11:
                                i3 = 0;
                                break;
                            default:
                                i3 = 4;
                                break;
                        }
                        // After each group the helper decides whether this mode continues. If not,
                        // newMode is reset to 0 and the while loop ends, leaving position at the
                        // next unencoded character.
                        if (q_2.D(detectionResult.message, detectionResult.position, i3) != i3) {
                            detectionResult.newMode = 0;
                            break;
                        }
                    }
                }
                // The value 31 is always appended after the collected values, so the buffer holds
                // one to four entries from here on.
                sb2.append((char) 31);
                try {
                    int length2 = sb2.length();
                    if (length2 == 0) {
                        return;
                    }
                    // Only the 31 is left. If the remaining characters fit in the symbol's free
                    // capacity (grown by one codeword when they do not) and at most two codewords
                    // are free, nothing is written. For example, one character left with two free
                    // codewords returns here.
                    if (length2 == 1) {
                        detectionResult.updateSymbolInfo(detectionResult.codewordCount());
                        int c = ((SymbolInfo) detectionResult.symbolInfo).dataCapacity - detectionResult.codewordCount();
                        int length3 = detectionResult.message.length();
                        int i7 = detectionResult.skipAtEnd;
                        int i8 = detectionResult.position;
                        int i9 = length3 - i7;
                        if (i9 - i8 > c) {
                            detectionResult.updateSymbolInfo(detectionResult.codewordCount() + 1);
                            c = ((SymbolInfo) detectionResult.symbolInfo).dataCapacity - detectionResult.codewordCount();
                        }
                        if (i9 - i8 <= c && c <= 2) {
                            return;
                        }
                    }
                    if (length2 > 4) {
                        throw new IllegalStateException("Count must not exceed 4");
                    }
                    // i10 counts the real values in front of the 31.
                    int i10 = length2 - 1;
                    String decodeQuad2 = decodeQuad(sb2);
                    // z2 holds when input is exhausted and at most two real values are buffered.
                    boolean z2 = !detectionResult.hasMoreCharacters() && i10 <= 2;
                    // With at most two values, the symbol is sized for them. If at least three
                    // codewords remain free, the packed values are written and the sizing is
                    // updated to include them.
                    if (i10 <= 2) {
                        detectionResult.updateSymbolInfo(detectionResult.codewordCount() + i10);
                        if (((SymbolInfo) detectionResult.symbolInfo).dataCapacity - detectionResult.codewordCount() >= 3) {
                            detectionResult.updateSymbolInfo(detectionResult.codewordCount() + decodeQuad2.length());
                            ((StringBuilder) detectionResult.codewords).append(decodeQuad2);
                            return;
                        }
                    }
                    // Otherwise, at end of input nothing is written: symbolInfo is cleared and
                    // position steps back over the buffered characters so they are encoded again.
                    // In any other case the packed values are appended as they are.
                    if (z2) {
                        detectionResult.symbolInfo = null;
                        detectionResult.position -= i10;
                    } else {
                        ((StringBuilder) detectionResult.codewords).append(decodeQuad2);
                    }
                } finally {
                    // Runs on every exit, including the early returns, so this branch always hands
                    // back with newMode 0.
                    detectionResult.newMode = 0;
                }
        }
    }

    @Override
    public final Object convert(Object obj) {
        // The object must be an Integer. Numbers that ListEntryKind does not know map to
        // UNRECOGNIZED rather than null.
        ListEntryKind kind = ListEntryKind.forNumber((Integer) obj);
        return kind == null ? ListEntryKind.UNRECOGNIZED : kind;
    }

    @Override
    public final BitGrid encode(String str, int i, int i2, int i3, Map map) {
        // Picks a writer from the format number, independent of this.type, and passes all
        // arguments on unchanged. The switch uses i - 1, so format 1 selects MultiWriter(10) and
        // format 11 selects MultiWriter(12). Formats with no case, such as 10, raise
        // IllegalArgumentException naming the format.
        BarcodeWriter writer;
        if (i != 0) {
            switch (i - 1) {
                case 0:
                    writer = new MultiWriter(10);
                    break;
                case 1:
                    writer = new BasicLinearWriter();
                    break;
                case 2:
                    writer = new ModalLinearWriter(1);
                    break;
                case 3:
                    writer = new ModalLinearWriter(2);
                    break;
                case 4:
                    writer = new ModalLinearWriter(0);
                    break;
                case 5:
                    writer = new AiArtUiState(10);
                    break;
                case 6:
                    writer = new VariantLinearWriter(1);
                    break;
                case 7:
                    writer = new VariantLinearWriter(0);
                    break;
                case 8:
                    writer = new FixedLinearWriter();
                    break;
                case 10:
                    writer = new MultiWriter(12);
                    break;
                case 11:
                    writer = new AiArtUiState(12);
                    break;
                case 14:
                    writer = new com.google.android.material.internal.l_2(14);
                    break;
                case 15:
                    writer = new VariantLinearWriter(2);
                    break;
                default:
                    throw new IllegalArgumentException("No encoder available for format ".concat(FormatNames.nameOf(i)));
            }
            return writer.encode(str, i, i2, i3, map);
        }
        throw null;
    }

    @Override
    public final u6_2 findValueByNumber(int i) {
        // The table is chosen by type: 4 ClientEventCode, 5 ClientErrorReason, 6 EventSource, 19
        // LayerActionHolder, and anything else ValueKind.
        u6_2 value;
        switch (this.type) {
            case 4:
                value = ClientEventCode.forNumber(i);
                break;
            // Only 0 and 1 are known here; any other number leaves value null.
            case 5:
                value = null;
                if (i != 0) {
                    if (i == 1) {
                        value = ClientErrorReason.GENERIC_CLIENT_ERROR;
                        break;
                    }
                } else {
                    value = ClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN;
                    break;
                }
                break;
            // Same 0-or-1 mapping as case 5, with any other number giving null.
            case 6:
                value = null;
                if (i != 0) {
                    if (i == 1) {
                        value = EventSource.FL_LEGACY_V1;
                        break;
                    }
                } else {
                    value = EventSource.SOURCE_UNKNOWN;
                    break;
                }
                break;
            case 19:
                value = LayerActionHolder.forNumber(i);
                break;
            default:
                value = ValueKind.forNumber(i);
                break;
        }
        return value;
    }
}
