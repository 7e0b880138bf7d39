package unnamed;

import androidx.media3.common.C;
import android.webkit.MimeTypeMap;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractCollection;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Header sniffing moved out of AppHelpers: the motion-photo XMP reader, the WAV chunk search and
 * the MP4 header check.
 */
public abstract class MediaSniffers {

    /**
     * The first attribute found in array order decides. The loops in parseMotionPhotoXmp are
     * bounded by 4 and 2, so these arrays must keep those lengths.
     */
    public static final String[] motionPhotoMarkers;
    public static final String[] motionPhotoTimestampKeys;
    public static final String[] microVideoOffsetKeys;

    static {
        motionPhotoMarkers = new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto",
                "Camera:MicroVideo", "GCamera:MicroVideo"};
        motionPhotoTimestampKeys = new String[]{"Camera:MotionPhotoPresentationTimestampUs",
                "GCamera:MotionPhotoPresentationTimestampUs",
                "Camera:MicroVideoPresentationTimestampUs",
                "GCamera:MicroVideoPresentationTimestampUs"};
        microVideoOffsetKeys = new String[]{"Camera:MicroVideoOffset",
                "GCamera:MicroVideoOffset"};
    }

    /**
     * Returns metadata only when some item list was found; a timestamp alone never produces a
     * result. Returns null when the document has no usable markers. Every exception escapes
     * unchecked, including NumberFormatException from non-numeric attributes.
     */
    public static MotionPhotoMetadata parseMotionPhotoXmp(String xmpString) throws XmlPullParserException, ParserException {
        try {
            XmlPullParser xmpParser = XmlPullParserFactory.newInstance().newPullParser();
            xmpParser.setInput(new StringReader(xmpString));
            // The first event must be the start tag of x:xmpmeta; anything else is treated as
            // malformed.
            xmpParser.next();
            if (!ConstantTime.isStartTag(xmpParser, "x:xmpmeta")) {
                throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null);
            }
            Object emptyIterator = ArrayImmutableList.EMPTY;
            AbstractCollection regularItems = ArrayImmutableList.EMPTY;
            // This value marks the presentation timestamp as unset.
            long presentationTimestampUs = C.TIME_UNSET;
            do {
                xmpParser.next();
                if (ConstantTime.isStartTag(xmpParser, "rdf:Description")) {
                    int offsetKeyIndex = 0;
                    int markerIndex = 0;
                    description:
                    while (true) {
                        // An rdf:Description carrying none of the four marker attributes ends the
                        // whole parse with null.
                        if (markerIndex >= 4) {
                            return null;
                        }
                        String marker = ConstantTime.getAttributeValue(xmpParser, motionPhotoMarkers[markerIndex]);
                        if (marker != null) {
                            // The first marker present decides. A value other than 1 returns null,
                            // so later markers are never checked.
                            if (Integer.parseInt(marker) == 1) {
                                int timestampIndex = 0;
                                while (true) {
                                    if (timestampIndex < 4) {
                                        String presentationTimestampUsString =
                                                ConstantTime.getAttributeValue(xmpParser, motionPhotoTimestampKeys[timestampIndex]);
                                        if (presentationTimestampUsString == null) {
                                            timestampIndex++;
                                            continue;
                                        }
                                        presentationTimestampUs = Long.parseLong(presentationTimestampUsString);
                                        // A stored −1 counts as unset, the same as no timestamp
                                        // key at all.
                                        if (presentationTimestampUs != -1L) {
                                            break;
                                        }
                                    }
                                    presentationTimestampUs = C.TIME_UNSET;
                                    break;
                                }
                                // On the first offset key found, builds an image/jpeg item and a
                                // video/mp4 item, with the offset in the video item's first field,
                                // and leaves the description.
                                for (; offsetKeyIndex < 2; offsetKeyIndex++) {
                                    String offsetUsString = ConstantTime.getAttributeValue(xmpParser, microVideoOffsetKeys[offsetKeyIndex]);
                                    if (offsetUsString != null) {
                                        long microVideoOffsetUs = Long.parseLong(offsetUsString);
                                        regularItems = ArrayImmutableList.of(new ContainerItem(0L, 0L, "image/jpeg"),
                                                new ContainerItem(microVideoOffsetUs, 0L, "video/mp4"));
                                        break description;
                                    }
                                }
                                // A marker without an offset key clears the items but keeps
                                // parsing, so a later directory element can still supply them.
                                Object emptyIterator2 = ArrayImmutableList.EMPTY;
                                regularItems = ArrayImmutableList.EMPTY;
                                break;
                            }
                            return null;
                        }
                        markerIndex++;
                    }
                } else if (ConstantTime.isStartTag(xmpParser, "Container:Directory")) {
                    // Later elements overwrite regularItems, so the last match in the document
                    // wins.
                    regularItems = parseContainerItems(xmpParser, "Container", "Item");
                } else if (ConstantTime.isStartTag(xmpParser, "GContainer:Directory")) {
                    regularItems = parseContainerItems(xmpParser, "GContainer", "GContainerItem");
                }
            } while (!ConstantTime.isEndTag(xmpParser, "x:xmpmeta"));

            if (!regularItems.isEmpty()) {
                return new MotionPhotoMetadata(presentationTimestampUs, regularItems, (byte) 1);
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Collects one ContainerItem per item tag until the directory's end tag. An item missing Mime or
     * Semantic makes the whole result empty and stops at once, leaving the parser inside the
     * directory. Length and Padding default to 0.
     */
    public static ArrayImmutableList parseContainerItems(XmlPullParser parser, String prefix, String suffix) throws IOException, XmlPullParserException {
        ResultBuilder itemListBuilder = ArrayImmutableList.builder();
        // Element names use prefix, attributes use suffix. Example: "GContainer:Item" elements
        // carry "GContainerItem:Mime".
        String containerItemStartTag = prefix.concat(":Item");
        String containerItemEndTag = prefix.concat(":Directory");

        do {
            parser.next();
            if (ConstantTime.isStartTag(parser, containerItemStartTag)) {
                String mimeType = ConstantTime.getAttributeValue(parser, suffix.concat(":Mime"));
                String semantic = ConstantTime.getAttributeValue(parser, suffix.concat(":Semantic"));
                String lengthString = ConstantTime.getAttributeValue(parser, suffix.concat(":Length"));
                String paddingString = ConstantTime.getAttributeValue(parser, suffix.concat(":Padding"));
                if (mimeType == null || semantic == null) {
                    return ArrayImmutableList.EMPTY;
                }

                long paddingLong = 0;
                long lengthLong = lengthString != null ? Long.parseLong(lengthString) : 0;
                if (paddingString != null) {
                    paddingLong = Long.parseLong(paddingString);
                }

                ContainerItem item = new ContainerItem(lengthLong, paddingLong, mimeType);
                itemListBuilder.add(item);
            }
        } while (!ConstantTime.isEndTag(parser, containerItemEndTag));

        return itemListBuilder.build();
    }

    /**
     * Peeks chunk headers until one has chunkId. It never returns null and ends only with the
     * header or a ParserException.
     */
    public static WavChunkHeader findWavChunk(int chunkId, ExtractorInput in, ParsableByteArray scratch) throws ParserException {
        WavChunkHeader header = WavChunkHeader.peek(in, scratch);
        int actualId;
        while (true) {
            actualId = header.id;
            if (actualId == chunkId) return header;

            Logs.warnCode(actualId, "Ignoring unknown WAV chunk: ", "WavHeaderReader");

            long chunkSize = header.size;
            // The skip counts the 8 header bytes, because peek did not consume them, plus one pad
            // byte for an odd size. Example: size 5 skips 14 bytes.
            long bytesToSkip = 8L + chunkSize + (chunkSize % 2 != 0 ? 1 : 0);

            // skipFully takes an int, so any skip that would not fit gives up rather than
            // truncate.
            if (bytesToSkip > Integer.MAX_VALUE) {
                break;
            }

            in.skipFully((int) bytesToSkip);
            header = WavChunkHeader.peek(in, scratch);
        }
        throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + actualId);
    }

    /**
     * Peeks top-level atoms within a scan budget and reports the verdict. null means accepted.
     * UnsupportedAtom means a malformed atom; IndexedResult carries the brands seen when none is
     * accepted; MetadataResult.UNKNOWN means no accepted file type. SeekMap values signal a
     * fragmentation mismatch.
     */
    public static MetadataResult sniffMp4Header(ExtractorInput input, boolean expectFragmented) {
        long length = input.getLength();
        long limit = length;
        // The budget is 4096 bytes, or the whole input when its length is known and smaller.
        // Example: length 1000 gives 1000; unknown (−1) or 10,000 gives 4096.
        int bytesToScan = (int) (limit != -1L && length <= 4096L ? length : 4096L);
        ParsableByteArray scratch = new ParsableByteArray(64);
        int cursor = 0;
        int foundGoodFileType = 0;
        boolean isFragmented;
        while (true) {
            if (cursor < bytesToScan) {
                scratch.reset(8);
                if (input.peekFullyOrEnd(scratch.data, 0, 8, true)) {
                    long atomSize = scratch.readUnsignedInt();
                    int atomType = scratch.readInt();
                    int headerLength;
                    // A size of 1 means a 64-bit size follows, making the header 16 bytes.
                    if (atomSize == 1L) {
                        input.peekFully(scratch.data, 8, 8);
                        headerLength = 16;
                        scratch.setLimit(16);
                        atomSize = scratch.readUnsignedLongToLong();
                    } else {
                        // A size of 0 runs to the end of the stream. The peek position is already
                        // past the 8 header bytes, hence + 8. With an unknown length the size
                        // stays 0 and the check below catches it.
                        if (atomSize == 0L) {
                            long streamLength = input.getLength();
                            if (streamLength != -1L) {
                                atomSize = streamLength - input.getPeekPosition() + 8L;
                            }
                        }
                        headerLength = 8;
                    }
                    long headerSize = headerLength;
                    if (atomSize < headerSize) {
                        // A size smaller than its header is rejected, except for one type with an
                        // 8-byte header, which is treated as header-only.
                        if (atomType != 1718773093 || headerLength != 8) {
                            return new UnsupportedAtom(atomType, headerLength, atomSize);
                        }
                        atomSize = headerSize;
                    }
                    // The cursor counts the header first; payload is added only if it is skipped.
                    cursor += headerLength;
                    // These two types extend the budget by their full size, capped at the length
                    // when known. Only the first is entered.
                    if (atomType == 1836019574 || atomType == 1970628964) {
                        bytesToScan += (int) atomSize;
                        if (limit != -1L && bytesToScan > length) {
                            bytesToScan = (int) length;
                        }
                        if (atomType == 1836019574) {
                            continue;
                        }
                    }
                    // Entered without skipping the payload, so its children are peeked next.
                    if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                        continue;
                    }
                    // Either type means fragmented and ends the scan immediately.
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        isFragmented = true;
                        break;
                    }
                    if (atomType == 1835295092) {
                        foundGoodFileType = 1;
                    }
                    // Payload is skipped only if it ends inside the budget, and one type larger
                    // than 1,000,000 bytes is never skipped. An atom that fails this, or the end
                    // of input, ends the scan as non-fragmented.
                    if ((atomType != 1937007212 || atomSize <= 1000000L) && cursor + atomSize - headerSize < bytesToScan) {
                        int remainingPayload = (int) (atomSize - headerSize);
                        cursor += remainingPayload;
                        if (atomType == 1718909296) {
                            // This atom needs at least 8 payload bytes: a major brand and a minor
                            // version.
                            if (remainingPayload < 8) {
                                return new UnsupportedAtom(atomType, 8, remainingPayload);
                            }
                            scratch.reset(remainingPayload);
                            input.peekFully(scratch.data, 0, remainingPayload);
                            int majorBrand = scratch.readInt();
                            int[] knownTypes = AppHelpers.knownAtomTypes;
                            majorCheck:
                            {
                                // A brand is accepted when its top three bytes equal 3368816 or it
                                // is one of knownAtomTypes. The bound 29 must match that array's
                                // length.
                                if (majorBrand >>> 8 != 3368816) {
                                    int index = 0;
                                    while (true) {
                                        if (index >= 29) {
                                            break majorCheck;
                                        }
                                        if (knownTypes[index] == majorBrand) {
                                            break;
                                        }
                                        index++;
                                    }
                                }
                                foundGoodFileType = 1;
                            }
                            // Skips the 4-byte minor version; the rest is a list of 4-byte
                            // compatible brands.
                            scratch.skipBytes(4);
                            int compatibleBrandsCount = scratch.bytesLeft() / 4;
                            int[] compatibleBrands;
                            // Compatible brands are read only when the major brand was refused,
                            // stopping at the first accepted one.
                            if (foundGoodFileType == 0 && compatibleBrandsCount > 0) {
                                compatibleBrands = new int[compatibleBrandsCount];
                                int offset = 0;
                                brandLoop:
                                while (offset < compatibleBrandsCount) {
                                    int compatibleBrandId = scratch.readInt();
                                    compatibleBrands[offset] = compatibleBrandId;
                                    if (compatibleBrandId >>> 8 != 3368816) {
                                        int index = 0;
                                        while (true) {
                                            if (index >= 29) {
                                                offset++;
                                                continue brandLoop;
                                            }
                                            if (knownTypes[index] == compatibleBrandId) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    foundGoodFileType = 1;
                                    break;
                                }
                            } else {
                                compatibleBrands = null;
                            }
                            // Nothing accepted: returns the brands read so the caller can report
                            // them.
                            if (foundGoodFileType == 0) {
                                return new IndexedResult(majorBrand, compatibleBrands);
                            }
                        } else if (remainingPayload != 0) {
                            input.advancePeekPosition(remainingPayload);
                        }
                        continue;
                    }
                }
            }
            isFragmented = false;
            break;
        }

        if (foundGoodFileType == 0) {
            return MetadataResult.UNKNOWN;
        }
        // A fragmentation mismatch returns SeekMap.SEEK_FORWARD if the file is fragmented,
        // SEEK_BACKWARD otherwise.
        if (expectFragmented != isFragmented) {
            if (isFragmented) {
                return SeekMap.SEEK_FORWARD;
            }
            return SeekMap.SEEK_BACKWARD;
        }
        return null;
    }

    public static boolean isWavHeader(
            ExtractorInput input
    ) {
        ParsableByteArray scratch = new ParsableByteArray(8);
        int chunkId = WavChunkHeader.peek(input, scratch).id;
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }

        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        if (formType != 1463899717) {
            IconFactory.logWarning("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /**
     * Throws t unchanged without declaring it: the cast to T is unchecked and erased, so checked
     * exceptions pass through. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(e); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

   /**
    * The low 24 flag bits pick the type, 13 for JPEG and 14 for PNG. The picture is atomSize - 16
    * bytes: size, type, flags and 4 skipped bytes make up the 16.
    */
   public static CoverArtFrame parseCoverArt(ParsableByteArray data) {
      int atomSize = data.readInt();
      if (data.readInt() != 1684108385) {
         CommonUtil.warn("MetadataUtil", "Failed to parse cover art attribute");
         return null;
      } else {
         int flags = data.readInt();
         byte[] emptyBytes = ByteConstants.EMPTY;
         int typeIndicator = flags & 16777215;
         String mimeType;
         if (typeIndicator == 13) {
            mimeType = "image/jpeg";
         } else if (typeIndicator == 14) {
            mimeType = "image/png";
         } else {
            mimeType = null;
         }

         if (mimeType == null) {
            Logs.warnCode(typeIndicator, "Unrecognized cover art flags: ", "MetadataUtil");
            return null;
         } else {
            data.skip(4);
            int dataSize = atomSize - 16;
            byte[] pictureData = new byte[dataSize];
            data.readInto(pictureData, 0, dataSize);
            return new CoverArtFrame(mimeType, null, 3, pictureData);
         }
      }
   }

   public static TextFrame parseIndexCount(int atomSize, ParsableByteArray data, String name) {
      int atomTypeVal = data.readInt();
      // A size of at least 22 covers 8 header bytes, 10 skipped, then a 2-byte index and a 2-byte
      // count.
      if (data.readInt() == 1684108385 && atomTypeVal >= 22) {
         data.skip(10);
         int index = data.readUnsignedShort();
         // An index of 0 is treated as a failure. A count of 0 is left out, giving "3" rather than
         // "3/0".
         if (index > 0) {
            String value = Strings.withInt("", index);
            int count = data.readUnsignedShort();
            if (count > 0) {
               value = new StringBuilder(value).append("/").append(count).toString();
            }

            return new TextFrame(name, null, ArrayImmutableList.of(value));
         }
      }

      // The warning names the atomSize argument, not the size read from data.
      CommonUtil.warn("MetadataUtil", "Failed to parse index/count attribute: ".concat(AtomNames.typeName(atomSize)));
      return null;
   }

   /**
    * The payload is size - 16 bytes. Widths of 1 to 3 are read unsigned. A 4-byte value is
    * accepted only when its top bit is clear, so every result is a non-negative int and -1 can
    * mark failure.
    */
   public static int parseDataInt(ParsableByteArray data) {
      int atomSize = data.readInt();
      if (data.readInt() == 1684108385) {
         data.skip(8);
         int value;
         switch (atomSize - 16) {
            case 1:
               value = data.readUnsignedByte();
               break;
            case 2:
               value = data.readUnsignedShort();
               break;
            case 3:
               value = data.readUnsignedInt24();
               break;
            case 4:
               if ((data.peekUnsignedByte() & 128) != 0) {
                  value = -1;
               } else {
                  value = data.readUnsignedIntAsInt();
               }
               break;
            default:
               value = -1;
         }

         if (value != -1) {
            return value;
         }
      }

      CommonUtil.warn("MetadataUtil", "Failed to parse data atom to int");
      return -1;
   }

   public static MetadataItem parseUint8Attribute(int atomSize, String id, ParsableByteArray data, boolean isTextInformationFrame, boolean isBoolean) {
      int value = parseDataInt(data);
      if (isBoolean) {
         // Any positive value becomes 1. -1 stays negative and still fails.
         value = Math.min(1, value);
      }

      if (value >= 0) {
         return isTextInformationFrame ? new TextFrame(id, null, ArrayImmutableList.of(Integer.toString(value))) : new CommentEntry("und", id, Integer.toString(value));
      } else {
         CommonUtil.warn("MetadataUtil", "Failed to parse uint8 attribute: ".concat(AtomNames.typeName(atomSize)));
         return null;
      }
   }

   public static TextFrame parseTextAttribute(int atomSize, ParsableByteArray data, String id) {
      int atomSize2 = data.readInt();
      if (data.readInt() == 1684108385) {
         data.skip(8);
         // The text length comes from the size read here; the atomSize argument only names the
         // warning.
         String value = data.readText(atomSize2 - 16);
         return new TextFrame(id, null, ArrayImmutableList.of(value));
      } else {
         CommonUtil.warn("MetadataUtil", "Failed to parse text attribute: ".concat(AtomNames.typeName(atomSize)));
         return null;
      }
   }
}
