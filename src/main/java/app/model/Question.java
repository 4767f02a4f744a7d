/*
 * Holds one question with its English text and optional German, French and Spanish texts and
 * headers. It also holds scheduling and classification data: a Firebase date, recurring and level
 * counts, a stage, a noSwapPriority flag, a type string and a nullable category. localizedText
 * picks the text for the app's current language and falls back to English, the only text the
 * constructor requires. equals, hashCode and toString cover all sixteen fields, and toString
 * labels the texts en, de, fr and es.
 */
package app.model;

import com.google.firebase.Timestamp;



import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class Question {
    public final String id;
    public final String english;
    public final String german;
    public final String french;
    public final String spanish;
    public final String enHeader;
    public final String deHeader;
    public final String frHeader;
    public final String esHeader;
    public final Timestamp date;
    public final long recurring;
    public final int stage;
    public final boolean noSwapPriority;
    public final String type;
    public final long level;
    public final QuestionCategory category;

    /**
     * Only id, english and type are checked for null, so every translation, every header, the date
     * and the category may be null; the null-check message names the english argument "en".
     */
    public Question(String id, String english, String german, String french, String spanish, String enHeader, String deHeader, String frHeader, String esHeader, Timestamp date, long recurring, int stage, boolean noSwapPriority, String type, long level, QuestionCategory category) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(english, "en");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.english = english;
        this.german = german;
        this.french = french;
        this.spanish = spanish;
        this.enHeader = enHeader;
        this.deHeader = deHeader;
        this.frHeader = frHeader;
        this.esHeader = esHeader;
        this.date = date;
        this.recurring = recurring;
        this.stage = stage;
        this.noSwapPriority = noSwapPriority;
        this.type = type;
        this.level = level;
        this.category = category;
    }

    /**
     * Reads the application-level locale list set through AppCompatDelegate; its first entry
     * decides the language, and when that entry is null the JVM default locale is used instead.
     */
    public final String localizedText() {
        LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
        Locale locale = appLocales.get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Only the language part counts, so a region-specific locale such as French Canada still
        // gives "fr" and selects the French text.
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "AppCompatDelegate.getApp\u2026le.getDefault()).language");
        String text;
        // Worked cases: language de with german set returns german; language de with german null
        // falls through to the English text at the end; language it matches no branch and returns
        // english.
        if (Intrinsics.areEqual(language, Locale.GERMAN.getLanguage())) {
            text = this.german;
            if (text != null) {
                return text;
            }
        } else if (Intrinsics.areEqual(language, Locale.FRANCE.getLanguage())) {
            text = this.french;
            if (text != null) {
                return text;
            }
        } else if (Intrinsics.areEqual(language, new Locale("es").getLanguage())) {
            text = this.spanish;
            if (text != null) {
                return text;
            }
        }
        return this.english;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question)) {
            return false;
        }
        // Compares every field in declaration order; primitives use != and category uses identity,
        // which is enough because enum constants are singletons.
        Question question = (Question) obj;
        if (!Intrinsics.areEqual(this.id, question.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.english, question.english)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.german, question.german)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.french, question.french)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spanish, question.spanish)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enHeader, question.enHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deHeader, question.deHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frHeader, question.frHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.esHeader, question.esHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, question.date)) {
            return false;
        }
        if (this.recurring != question.recurring) {
            return false;
        }
        if (this.stage != question.stage) {
            return false;
        }
        if (this.noSwapPriority != question.noSwapPriority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, question.type)) {
            return false;
        }
        if (this.level != question.level) {
            return false;
        }
        return this.category == question.category;
    }

    @Override
    public final int hashCode() {
        // Starts the multiply-by-31 fold with the two non-null strings; each nullable translation
        // and header then adds 0 when null.
        int hashCode = (this.id.hashCode() * 31 + this.english.hashCode()) * 31;
        String value = this.german;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.french;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.spanish;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.enHeader;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.deHeader;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.frHeader;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.esHeader;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        Timestamp date = this.date;
        // Finishes the fold with the date, Long.hashCode of recurring and level, the stage, 1 or 0
        // for noSwapPriority and the type hash, then adds the category's hash, or 0, as the last
        // term.
        return (this.category == null ? 0 : this.category.hashCode()) + ((((((hashCode + (date != null ? date.hashCode() : 0)) * 31 + Long.hashCode(this.recurring)) * 31 + Integer.hashCode(this.stage)) * 31 + (this.noSwapPriority ? 1 : 0)) * 31 + this.type.hashCode()) * 31 + Long.hashCode(this.level)) * 31;
    }

    @Override
    public final String toString() {
        // Builds the Question(...) text field by field in declaration order; null fields print as
        // null.
        StringBuilder builder = new StringBuilder("Question(id=");
        builder.append(this.id);
        builder.append(", en=");
        builder.append(this.english);
        builder.append(", de=");
        builder.append(this.german);
        builder.append(", fr=");
        builder.append(this.french);
        builder.append(", es=");
        builder.append(this.spanish);
        builder.append(", enHeader=");
        builder.append(this.enHeader);
        builder.append(", deHeader=");
        builder.append(this.deHeader);
        builder.append(", frHeader=");
        builder.append(this.frHeader);
        builder.append(", esHeader=");
        builder.append(this.esHeader);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", recurring=");
        builder.append(this.recurring);
        builder.append(", stage=");
        builder.append(this.stage);
        builder.append(", noSwapPriority=");
        builder.append(this.noSwapPriority);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(')');
        return builder.toString();
    }
}
