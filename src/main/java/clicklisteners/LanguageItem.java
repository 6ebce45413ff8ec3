package clicklisteners;

/**
 * A row of the language list: the language's locale code (e.g. "en", "ar") and its name.
 */
public class LanguageItem {
    /**
     * Built once from the two strings; neither can be changed afterwards.
     */
    public final Language language;

    public LanguageItem(String code, String name) {
        this.language = new Language(code, name);
    }

    public Language getLanguage() {
        return language;
    }

    public static class Language {
        public final String code;
        public final String name;

        public Language(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }
}
