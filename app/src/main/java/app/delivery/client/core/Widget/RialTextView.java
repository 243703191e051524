/*
 * Bold text view that displays whole numbers with comma thousand separators and keeps the
 * unformatted text in rawText. setText saves the raw string and shows the formatted one. getText
 * formats rawText again, so callers get the formatted form. Text that does not parse as an int is
 * shown and returned unchanged.
 */
package app.delivery.client.core.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class RialTextView extends BoldTextView {

    /**
     * Holds the text exactly as last passed to setText, before any formatting.
     */
    public String rawText;
    @Override
    public CharSequence getText() {
        String str = rawText.toString();
        try {
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            formatter.setDecimalFormatSymbols(symbols);
            // For "1500000" this gives "1,500,000"; decimals, grouping commas or values outside
            // the int range make parseInt throw, and the raw text is returned.
            str = formatter.format(Integer.parseInt(rawText));
        } catch (Exception ignored) {}

        return str;

    }

    @Override
    public final void setText(CharSequence sourceText, TextView.BufferType type) {
        // Null becomes an empty string, which fails to parse and is therefore shown as empty.
        if (sourceText == null) sourceText = "";
        rawText = sourceText.toString();
        String str = sourceText.toString();
        try {
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            formatter.setDecimalFormatSymbols(symbols);
            str = formatter.format(Integer.parseInt(sourceText.toString()));
        } catch (Exception ignored) {}
        super.setText(str, type);
    }

    public RialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
