/*
 * Binds names to fixed int values from 0x7f100000 to 0x7f100011, one per field. Two fields get
 * their values in the static initializer, not at their declarations.
 */
package app.resources3;

public final class StringIds {

    public static final int compl_value_day_counter_gone = 0x7f100000;

    public static final int compl_value_day_counter_remain = 0x7f100001;

    public static final int compl_value_timer_hours = 0x7f100002;

    public static final int compl_value_timer_minutes = 0x7f100003;

    public static final int compl_value_timer_seconds = 0x7f100004;

    /**
     * This field and the next are blank finals set in the static block to 0x7f100005 and
     * 0x7f100006. That makes them runtime reads rather than inlined constants.
     */
    public static final int health_step_count;

    public static final int health_step_target;

    /**
     * 0x7f100007 belongs to no field, so values jump from 0x7f100006 to 0x7f100008.
     */
    public static final int pd_reminders = 0x7f100008;

    public static final int time_difference_short_days = 0x7f100009;

    public static final int time_difference_short_hours = 0x7f10000a;

    public static final int time_difference_short_minutes = 0x7f10000b;

    public static final int time_difference_words_days = 0x7f10000c;

    public static final int time_difference_words_hours = 0x7f10000d;

    public static final int time_difference_words_minutes = 0x7f10000e;

    public static final int weather_feels_like_pd_degrees = 0x7f10000f;

    public static final int weather_p1s_and_p2d_degrees = 0x7f100010;

    public static final int popup_meesage_install_app = 0x7f100011;

    static {
        health_step_count = 0x7f100005;
        health_step_target = 0x7f100006;
    }
}
