/*
 * Gathers unrelated helpers behind one class that also serves as a TaskContinuation, a
 * FlagSupplier and a SymbolEncoder. The static buffer helpers move data between Input or Output
 * streams and pooled ChunkBuffers. They take a direct path for the buffered implementations and
 * otherwise copy or discard bytes and return chunks to ChunkBuffer.POOL. The filter helpers turn a
 * list of FilterItem selections into a query string of OR groups joined by AND. The instance
 * methods turn a failed Task into an IOException, encode message characters one codeword at a
 * time, and recompute card corner radius and padding.
 */
package app.shop;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.b0_2;
import androidx.cardview.widget.CardView$a;
import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.p1_2;

import app.barcode.EncodingRules;
import app.border.BorderElement;
import app.border.BorderStroke;
import app.buffers.ChunkBuffer;
import app.bytes.Buffer;
import app.bytes.BufferState;
import app.bytes.BufferedInput;
import app.bytes.BufferedOutput;
import app.bytes.Input;
import app.bytes.InputState;
import app.bytes.Output;
import app.card.CardDelegate;
import app.card.RoundRectBackground;
import app.card.ShadowMetrics;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.composer.Composer;
import app.encoder.EncoderContext;
import app.encoder.SymbolEncoder;
import app.geometry.Size;
import app.graphics.Brush;
import app.graphics.Shape;
import app.graphics.SolidBrush;
import app.measurement.api.ComposeLambdaFactory;
import app.measurement.api.FlagRegistry;
import app.measurement.api.FlagSupplier;
import app.measurement.flags.FlagHolder;
import app.runtime.Intrinsics;
import app.state.SavedState;
import app.state.SavedStateInit;
import app.streams.InputUtils;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import app.ui.Modifier;
import app.ui.ModifierFactory;
import app.units.Sizes;

import app.filter.FilterItem;
import app.filter.FilterItemMapper;

import app.codec.JsonUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public class RpcHelpers implements TaskContinuation, FlagSupplier, SymbolEncoder {
    public static final RpcHelpers instanceA = new RpcHelpers();
    public static final RpcHelpers instanceB = new RpcHelpers();
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final com.bumptech.glide.manager.g_2 sharedHelper = new com.bumptech.glide.manager.g_2();

    public RpcHelpers() {}

    /**
     * A BufferedOutput only needs its head committed. Any other output gets the chunk's remaining
     * bytes copied into it, and the chunk is then handed back to ChunkBuffer.POOL, so the caller
     * must not keep using current afterwards.
     */
    public static final void releaseBuffer(Output output, ChunkBuffer current) {
        Intrinsics.checkNotNullParameter(output, "<this>");
        Intrinsics.checkNotNullParameter(current, "current");
        if (output instanceof BufferedOutput) {
            ((BufferedOutput) output).commitHead();
        } else {
            JsonUtils.copyRemaining(output, current);
            ChunkBuffer.Companion.getClass();
            current.release(ChunkBuffer.POOL);
        }
    }

    /**
     * Takes width and brush from the BorderStroke and wraps them with the shape in a BorderElement
     * attached through ModifierFactory.composed.
     */
    public static final Modifier borderModifier(Modifier modifier, BorderStroke border, Shape shape) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(border, "border");
        Intrinsics.checkNotNullParameter(shape, "shape");
        float width = border.width;
        Brush brush = border.brush;
        Intrinsics.checkNotNullParameter(brush, "brush");
        return ModifierFactory.composed(modifier, p1_2.a_6, new BorderElement(width, brush, shape));
    }

    /**
     * The colour is wrapped in a SolidBrush, so this entry point builds the same kind of
     * BorderElement as borderModifier.
     */
    public static final Modifier solidBorderModifier(Modifier $this$border, float width, long color, Shape shape) {
        Intrinsics.checkNotNullParameter($this$border, "$this$border");
        Intrinsics.checkNotNullParameter(shape, "shape");
        SolidBrush brush = new SolidBrush(color);
        return ModifierFactory.composed($this$border, p1_2.a_6, new BorderElement(width, brush, shape));
    }

    /**
     * Hands a chunk the caller has finished reading back to target, keeping any unread bytes
     * reachable. When the chunk is the input itself, there is nothing to hand back.
     */
    public static final void compactInto(Input target, ChunkBuffer buffer) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        if (buffer == target) {
            return;
        }
        if (target instanceof BufferedInput) {
            BufferState info = buffer.state;
            int endPos = info.writePosition;
            int startPos = info.readPosition;
            // With no unread bytes (writePosition not past readPosition), the whole chunk is
            // finished and goes to finishRead.
            if ((endPos > startPos ? 1 : 0) == 0) {
                ((BufferedInput) target).finishRead(buffer);
            } else if (buffer.capacity - info.limit < 8) {
                // Too little room after the limit: move the remaining bytes into the next chunk.
                BufferedInput dst = (BufferedInput) target;
                ChunkBuffer prev = buffer.getNext();
                if (prev == null) {
                    dst.retainHead(buffer);
                } else {
                    BufferState info2 = buffer.state;
                    int len = info2.writePosition - info2.readPosition;
                    // min is how far the chunk falls short of 8 bytes of room after limit, capped
                    // by its unread bytes; for example, capacity 4096, limit 4090 and 10 unread
                    // bytes give min = min(10, 8 - 6) = 2.
                    int min = Math.min(len, 8 - (buffer.capacity - info2.limit));
                    BufferState info3 = prev.state;
                    // The next chunk (prev) needs at least min bytes of start gap to take the
                    // bytes in front of its data; otherwise the current chunk simply stays as head
                    // through retainHead.
                    if (info3.startGap < min) {
                        dst.retainHead(buffer);
                    } else {
                        // Moves the next chunk's read start back by min, so the moved bytes sit
                        // directly before its existing data.
                        prev.reserveStartGap(info3.readPosition - min);
                        // If unread bytes remain beyond the moved ones, the current chunk stays as
                        // head, with its limit opened up to full capacity and the input's
                        // remaining count grown by min.
                        if (len > min) {
                            int capacity = buffer.capacity;
                            BufferState state = buffer.state;
                            state.limit = capacity;
                            int writePos = state.writePosition;
                            InputState inputState = dst.state;
                            inputState.headEnd = writePos;
                            dst.setRemaining(inputState.remaining + min);
                        } else {
                            // Here len equals min, so every unread byte moved. The next chunk
                            // becomes head, remaining is adjusted by the next chunk's unread count
                            // minus min, and the emptied chunk is unlinked and released to the
                            // input's own pool.
                            dst.setHead(prev);
                            long remaining = dst.state.remaining;
                            BufferState prevState = prev.state;
                            dst.setRemaining(remaining - (prevState.writePosition - prevState.readPosition - min));
                            buffer.clearNext();
                            buffer.release(dst.pool);
                        }
                    }
                }
            } else {
                ((BufferedInput) target).state.headPosition = startPos;
            }
            return;
        }
        int capacity = buffer.capacity;
        BufferState info = buffer.state;
        int limit = info.limit;
        int endPos = info.writePosition;
        // For other inputs, capacity - (limit - writePosition) - (writePosition - readPosition)
        // bytes are discarded from target before the chunk is released. This reduces to capacity -
        // limit + readPosition; for example, capacity 4096, limit 4088 and readPosition 100
        // discard 108.
        InputUtils.discard(target, capacity - (limit - endPos) - (endPos - info.readPosition));
        ChunkBuffer.Companion.getClass();
        buffer.release(ChunkBuffer.POOL);
    }

    /**
     * Returns a chunk holding at least minSize readable bytes, or null when there is nothing to
     * read. A BufferedInput prepares its own head. A ChunkBuffer source is returned as is if it
     * has any unread byte, without checking minSize. Any other input has bytes peeked into a
     * freshly borrowed pooled chunk.
     */
    public static final ChunkBuffer ensureReadable(Input source, int minSize) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        if (source instanceof BufferedInput) {
            BufferedInput node = (BufferedInput) source;
            return node.prepareRead(minSize, node.getHead());
        }
        boolean isBuffer = source instanceof ChunkBuffer;
        ChunkBuffer result = null;
        if (isBuffer) {
            BufferState info = ((Buffer) source).state;
            return (info.writePosition > info.readPosition ? 1 : 0) != 0 ? (ChunkBuffer) source : result;
        }
        if (!source.isExhausted()) {
            ChunkBuffer.Companion.getClass();
            result = (ChunkBuffer) ChunkBuffer.POOL.borrow();
            ByteBuffer buf = result.memory;
            BufferState info = result.state;
            int writePos = info.writePosition;
            // Asks for at least minSize bytes and at most the chunk's free space between
            // writePosition and limit, writing them at writePosition.
            int read = (int) source.peekInto(buf, writePos, 0L, minSize, info.limit - writePos);
            result.commitWritten(read);
            // Getting fewer than minSize bytes fails through failNotEnoughBytes; an exhausted
            // input skips the whole block and yields null.
            if (read < minSize) {
                ComposeLambdaFactory.failNotEnoughBytes(minSize);
                throw null;
            }
        }
        return result;
    }

    /**
     * Returns a chunk that still has readable bytes, or null after releasing the given one. A
     * BufferedInput delegates to finishRead. Other inputs have the consumed bytes discarded from
     * target, with the same count as in compactInto, and the same chunk is then reset and refilled
     * in place.
     */
    public static final ChunkBuffer fillWritable(Input target, ChunkBuffer buffer) {
        ChunkBuffer sameBuffer = buffer;
        Intrinsics.checkNotNullParameter(target, "<this>");
        int flag = 0;
        ChunkBuffer none = null;
        if (buffer == target) {
            BufferState info = ((Buffer) target).state;
            return (info.writePosition > info.readPosition ? 1 : flag) != 0 ? (ChunkBuffer) target : none;
        }
        if (target instanceof BufferedInput) {
            return ((BufferedInput) target).finishRead(buffer);
        }
        int capacity = buffer.capacity;
        BufferState info = buffer.state;
        int limit = info.limit;
        int endPos = info.writePosition;
        InputUtils.discard(target, capacity - (limit - endPos) - (endPos - info.readPosition));
        buffer.resetForWrite(buffer.capacity - buffer.state.startGap);
        if (!target.isExhausted()) {
            int maxFree = Integer.MAX_VALUE;
            BufferState info2 = buffer.state;
            int cap = info2.limit;
            int endPos2 = info2.writePosition;
            int free = cap - endPos2;
            // The destination must have room for at least one byte; a full chunk raises
            // IllegalArgumentException with the minimum and free counts in the message.
            if ((1 <= free ? 1 : 0) == 0) {
                StringBuilder builder = androidx.activity.e_2.c(
                        "Not enough free space in the destination buffer to write the specified minimum number of bytes: min = ",
                        1, ", free = ");
                BufferState info3 = buffer.state;
                String message = builder.append(info3.limit - info3.writePosition).append('.').toString();
                throw new IllegalArgumentException(message.toString());
            }
            // The upper bound evaluates to free in every case, so between 1 and free bytes are
            // requested.
            int written = (int) target.peekInto(buffer.memory, endPos2, 0, 1, Integer.MAX_VALUE > free ? free : maxFree);
            buffer.commitWritten(written);
            // A refill that produced no bytes falls through, like an exhausted input, to releasing
            // the chunk and returning null.
            if (written > 0) {
                return sameBuffer;
            }
        }
        ChunkBuffer.Companion.getClass();
        buffer.release(ChunkBuffer.POOL);
        return null;
    }

    /**
     * Returns a chunk ready for the next write to source. For a BufferedOutput, the previous chunk
     * (if any) is committed and the output prepares a head of size bytes. Other outputs do not use
     * size: the given chunk is flushed into source and reset for reuse, or a fresh one is borrowed
     * from ChunkBuffer.POOL when none was given.
     */
    public static final ChunkBuffer prepareWrite(Output source, int size, ChunkBuffer buffer) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        if (source instanceof BufferedOutput) {
            if (buffer != null) {
                ((BufferedOutput) source).commitHead();
            }
            return ((BufferedOutput) source).prepareHead(size);
        }
        if (buffer != null) {
            JsonUtils.copyRemaining(source, buffer);
            buffer.resetForWrite(buffer.capacity - buffer.state.startGap);
        } else {
            ChunkBuffer.Companion.getClass();
            buffer = (ChunkBuffer) ChunkBuffer.POOL.borrow();
        }
        return buffer;
    }

    public static final SavedState rememberSaveableState(Composer composer) {
        // startGroup and endGroup must stay paired, and the constant key identifies this group
        // across recompositions.
        composer.startGroup(1470655220);
        SavedState state = (SavedState) h0_2.t(new Object[0], SavedState.SAVER, new SavedStateInit(0, 0), composer, 4);
        composer.endGroup();
        return state;
    }

    /**
     * NaN is rejected, and values beyond the int range clamp to Integer.MAX_VALUE or
     * Integer.MIN_VALUE. The rest round half up through Math.round; for example, 3.0E9 gives
     * Integer.MAX_VALUE and -2.5 gives -2.
     */
    public static final int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > 2.147483647E9d ? Integer.MAX_VALUE : value < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /**
     * Only NaN needs rejecting here, because Math.round on a float already saturates to the int
     * range; for example, 1.5f gives 2.
     */
    public static final int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Shrinks both dimensions of a packed size by the same inset, clamping each at zero; for
     * example, width 10 and height 3 with inset 5 give width 5 and height 0.
     */
    public static final long insetSize(float inset, long size) {
        return Sizes.size(Math.max(0.0f, Size.width(size) - inset), Math.max(0.0f, Size.height(size) - inset));
    }

    /**
     * Returns null for an empty list so the group drops out of the query. Otherwise the items are
     * joined with " OR " inside parentheses, each rendered by FilterItemMapper.INSTANCE.
     */
    public static String joinOrGroup(ArrayList $this$joinOrGroup) {
        if ($this$joinOrGroup.isEmpty()) {
            return null;
        }
        return CollectionUtils.joinToString($this$joinOrGroup, " OR ", "(", ")", FilterItemMapper.INSTANCE, 24);
    }

    /**
     * Renders one filter as a JSON-style key and value fragment. The three pill types quote their
     * label, and the two tag types write their selected flag as a bare boolean; for example, a
     * selected deal tag gives "isDeal":true. Other pill or tag subtypes throw
     * IllegalStateException, and anything that is neither throws NoWhenBranchMatchedException.
     */
    public static String toJsonFilter(FilterItem $this$toJsonFilter) {
        String json;
        if ($this$toJsonFilter instanceof FilterItem.FilterOption.Category) {
            json = android.support.v4.media.b_2.c("\"category\":\"").append($this$toJsonFilter.getLabel()).append('\"').toString();
        } else if ($this$toJsonFilter instanceof FilterItem.FilterOption.SubCategory) {
            json = android.support.v4.media.b_2.c("\"subCategory\":\"").append($this$toJsonFilter.getLabel()).append('\"').toString();
        } else if ($this$toJsonFilter instanceof FilterItem.FilterOption.PriceRange) {
            json = android.support.v4.media.b_2.c("\"priceRange\":\"").append($this$toJsonFilter.getLabel()).append('\"').toString();
        } else if ($this$toJsonFilter instanceof FilterItem.Tag.NewTag) {
            json = android.support.v4.media.b_2.c("\"isNew\":").append($this$toJsonFilter.isSelected()).toString();
        } else if ($this$toJsonFilter instanceof FilterItem.Tag.DealTag) {
            json = android.support.v4.media.b_2.c("\"isDeal\":").append($this$toJsonFilter.isSelected()).toString();
        } else {
            if ($this$toJsonFilter instanceof FilterItem.FilterOption) {
                throw new IllegalStateException(("Unexpected pill type " + $this$toJsonFilter).toString());
            }
            if ($this$toJsonFilter instanceof FilterItem.Tag) {
                throw new IllegalStateException(("Unexpected checkbox type " + $this$toJsonFilter).toString());
            }
            throw new NoWhenBranchMatchedException();
        }
        return json;
    }

    /**
     * Keeps only the selected items in three groups (categories, subcategories, price ranges),
     * each OR-joined by joinOrGroup, and adds the first selected new tag and the first selected
     * deal tag. Null parts are dropped and the rest are joined with " AND ". For example, two
     * selected categories and a selected deal tag give the parenthesised category group, then "
     * AND ", then "isDeal":true.
     */
    public static String buildFilterQuery(List $this$buildFilterQuery) {
        Intrinsics.checkNotNullParameter($this$buildFilterQuery, "<this>");
        ArrayList categories = new ArrayList<Object>();
        for (Object item : $this$buildFilterQuery) {
            if (item instanceof FilterItem.FilterOption.Category) {
                categories.add(item);
            }
        }
        ArrayList selectedCategories = new ArrayList<Object>();
        for (Object item : categories) {
            Object cat;
            Object catCopy = cat = item;
            if (((FilterItem.FilterOption.Category) cat).isSelected) {
                selectedCategories.add(catCopy);
            }
        }
        ArrayList subCategories = new ArrayList<Object>();
        for (Object item : $this$buildFilterQuery) {
            if (item instanceof FilterItem.FilterOption.SubCategory) {
                subCategories.add(item);
            }
        }
        ArrayList selectedSubCategories = new ArrayList<Object>();
        for (Object item : subCategories) {
            Object sub;
            Object subCopy = sub = item;
            if (((FilterItem.FilterOption.SubCategory) sub).isSelected) {
                selectedSubCategories.add(subCopy);
            }
        }
        ArrayList priceRanges = new ArrayList<Object>();
        for (Object item : $this$buildFilterQuery) {
            if (item instanceof FilterItem.FilterOption.PriceRange) {
                priceRanges.add(item);
            }
        }
        ArrayList selectedPriceRanges = new ArrayList<Object>();
        for (Object item : priceRanges) {
            Object range;
            Object rangeCopy = range = item;
            if (((FilterItem.FilterOption.PriceRange) range).isSelected) {
                selectedPriceRanges.add(rangeCopy);
            }
        }
        Iterator iterator = $this$buildFilterQuery.iterator();
        String fallback;
        Object found;
        FilterItem candidate;
        // Scans for the first item that is a selected NewTag. found stays null when none matches,
        // and any later selected NewTag is ignored.
        do {
            boolean hasNext = iterator.hasNext();
            fallback = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
            candidate = (FilterItem) found;
        } while ((candidate instanceof FilterItem.Tag.NewTag && candidate.isSelected() ? 1 : 0) == 0);
        FilterItem newTag = (FilterItem) found;
        Iterator iterator1 = $this$buildFilterQuery.iterator();
        Object dealFound;
        FilterItem dealCandidate;
        // Same scan for the first selected DealTag, with a fresh iterator so it starts from the
        // front of the list.
        do {
            if (!iterator1.hasNext()) {
                dealFound = null;
                break;
            }
            dealFound = iterator1.next();
            dealCandidate = (FilterItem) dealFound;
        } while ((dealCandidate instanceof FilterItem.Tag.DealTag && dealCandidate.isSelected() ? 1 : 0) == 0);
        FilterItem dealTag = (FilterItem) dealFound;
        // fallback is always null at this point, so a missing deal tag contributes a null part
        // that is dropped like the others.
        return CollectionUtils.joinToString(ArrayUtils.listOfNonNull(new String[]{joinOrGroup(selectedCategories), joinOrGroup(selectedSubCategories), joinOrGroup(selectedPriceRanges), newTag != null ? toJsonFilter(newTag) : null, dealTag != null ? toJsonFilter(dealTag) : fallback}), " AND ", null, null, null, 62);
    }

    @Override
    public Object loadDefault() {
        List defaults = FlagRegistry.entries;
        return FlagHolder.INSTANCE.getFlags().getValue();
    }

    @Override
    public Object readBundleResponse(Task response) throws IOException {
        if (response.isSuccessful()) {
            return (Bundle) response.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String message = String.valueOf(response.getException());
            int length = message.length();
            // The builder is sized for the 22-character "Error making request: " prefix plus the
            // message.
            Log.d("Rpc", new StringBuilder(length + 22).append("Error making request: ").append(message).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", response.getException());
    }

    @Override
    public void encodeAscii(EncoderContext context) {
        String msg = context.message;
        int start = context.position;
        int length = msg.length();
        int end;
        // Counts the consecutive digits starting at the current position; only whether there are
        // at least two matters.
        for (end = start; end < length && EncodingRules.isDigit(msg.charAt(end)); end++) {
        }
        if (end - start >= 2) {
            // Two consecutive digits are packed into a single codeword.
            int first = context.message.charAt(context.position);
            int second = context.message.charAt(context.position + 1);
            if (!EncodingRules.isDigit((char) first) || !EncodingRules.isDigit((char) second)) {
                throw new IllegalArgumentException("not digits: " + ((char) first) + ((char) second));
            }
            first -= 48;
            second -= 48;
            // The value of the pair plus 130; for example, "42" gives 2 + 4*10 + 130 = 172.
            context.writeCodeword((char) (second + (first * 10) + 130));
            context.position += 2;
        } else {
            int c = context.getCurrentChar();
            String input = context.message;
            // A non-zero mode from lookAhead means another encodation fits better. Modes 1 to 5
            // each write their own latch codeword and set newEncoding to that mode without
            // advancing position, and any other value throws IllegalStateException.
            int mode = EncodingRules.lookAhead(context.position, 0, input);
            if (mode != 0) {
                if (mode == 1) {
                    context.writeCodeword('\u00e6');
                    context.newEncoding = 1;
                    return;
                } else if (mode != 2) {
                    if (mode != 3) {
                        if (mode != 4) {
                            if (mode != 5) {
                                throw new IllegalStateException(b0_2.e("Illegal mode: ", mode));
                            }
                            context.writeCodeword('\u00e7');
                            context.newEncoding = 5;
                            return;
                        }
                        context.writeCodeword('\u00f0');
                        context.newEncoding = 4;
                    } else {
                        context.writeCodeword('\u00ee');
                        context.newEncoding = 3;
                    }
                } else {
                    context.writeCodeword('\u00ef');
                    context.newEncoding = 2;
                }
            } else if (EncodingRules.isExtendedAscii((char) c)) {
                context.writeCodeword('\u00eb');
                c -= 128;
                context.writeCodeword((char) (c + 1));
                context.position++;
            } else {
                // Ordinary characters are written as their value plus 1, so 'A' (65) becomes 66.
                context.writeCodeword((char) (c + 1));
                context.position++;
            }
        }
    }

    /**
     * Copies the radius and the card's compat-padding and prevent-corner-overlap flags into the
     * RoundRectBackground. Its bounds are rebuilt and it is redrawn only when one of the three
     * changed, but padding is recomputed on every call.
     */
    public void updateRadius(CardDelegate delegate, float radius) {
        CardView$a impl = (CardView$a) delegate;
        RoundRectBackground background = (RoundRectBackground) impl.a;
        boolean useCompatPadding = impl.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = impl.this$0.getPreventCornerOverlap();
        if (radius != background.radius || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.radius = radius;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        updatePadding(impl);
    }

    public void updatePadding(CardDelegate delegate) {
        CardView$a impl = (CardView$a) delegate;
        // Without compat padding, all four padding values passed are 0.
        if (!impl.this$0.getUseCompatPadding()) {
            impl.a(0, 0, 0, 0);
            return;
        }
        Drawable background;
        Drawable drawable = background = impl.a;
        float radius = ((RoundRectBackground) drawable).radius;
        float inset = ((RoundRectBackground) drawable).inset;
        float padding;
        // With corner overlap prevented, horizontal padding is the radius plus (1 - cornerFactor)
        // times the inset; otherwise it is the radius alone.
        if (impl.this$0.getPreventCornerOverlap()) {
            padding = (float) (((1.0d - ShadowMetrics.cornerFactor) * ((double) inset)) + ((double) radius));
        } else {
            int offset = ShadowMetrics.offset;
            padding = radius;
        }
        // Both paddings are rounded up, so 10.8 becomes 11, and passed in the order horizontal,
        // vertical, horizontal, vertical.
        int horizontal = (int) Math.ceil(padding);
        int vertical = (int) Math.ceil(ShadowMetrics.verticalPadding(radius, inset, impl.this$0.getPreventCornerOverlap()));
        impl.a(horizontal, vertical, horizontal, vertical);
    }

    /**
     * The argument is not stored; this builds the same stateless helper as the no-argument
     * constructor.
     */
    public RpcHelpers(Object ignored) {}

    /**
     * Returns index + 1 for 0 through 13 and wraps everything else, including 14 and negative
     * values, to 0; for example, 13 gives 14 and 14 gives 0.
     */
    public static int incrementMode(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }
}
