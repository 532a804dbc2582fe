package theme

/**
 * Tile themes. value is what goes into prefs (club_theme) and intents, and what the level data's
 * style names; it must stay the same across versions.
 */
enum class ClubTheme(val value: Int) {
    THEME_ZOO(1),
    THEME_ANIMAL(2),
    THEME_STAR(3),
    THEME_ISLAM(4),
    THEME_KAWAII(5),
    THEME_BEAST(6),
    THEME_FRUIT(7),
    THEME_CAKE(8),
    THEME_FACE(9),
    THEME_COLOR(10),
    THEME_TAI_QIU(11),
    THEME_MA_JIANG(12),
}
