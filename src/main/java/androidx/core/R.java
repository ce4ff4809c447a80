package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * The required alpha value for the color to be used.
         * <p>May be a floating point value, such as "<code>1.2</code>".
         * <p>May be a fractional value, which is a floating point number appended with either %
         * or %p, such as "<code>14.5%</code>".
         * The % suffix always means a percentage of the base size; the optional %p suffix
         * provides a size relative to some parent container.
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int
                alpha = 2130837543,
        /**
         * Specifies a Java type or to access a value provided by a custom font provider.
         * <p>This may be an enum value or a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        font = 2130837649,
        /**
         * The authority of the Font Provider to be used for the request.
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>")
         * containing a string value, or a plain string value, such as "<code>com.example</code>".
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * whose value will be treated as a string.
         */
        fontProviderAuthority = 2130837651,
        /**
         * The preferred list of the certificate sets. Each set is separated by a semicolon, and
         * certificates in each set is separated by a comma. Details see Signature class.
         * <p>This may be a reference to an array resource (in the form
         * "<code>@[<i>package</i>:]array/<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:]array/<i>name</i></code>").
         */
        fontProviderCerts = 2130837652,
        /**
         * Strategy about how to fetch the font when Font Provider returns pending.
         * * blocking, which fetches the font synchronously.
         * * async which fetches the font asynchronously, used font updated later on.
         *
         * <p>This may be an enum value or a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        fontProviderFetchStrategy = 2130837653,
        /**
         * The default timeout for the font fetch call to the provider. When the value is zero the
         * system default JOB_SCHEDULER_TIMEOUT is used. If the value is not zero then it is used as
         * timeout in milliseconds.
         * <p>May be an integer value, such as "<code>100</code>".
         */
        fontProviderFetchTimeout = 2130837654,
        /**
         * The package to be used for the request to Font Provider.
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>")
         * containing a string value, or a plain string value, such as "<code>com.example</code>".
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * whose value will be treated as a string.
         */
        fontProviderPackage = 2130837655,
        /**
         * The query string to be sent to the provider. It is used to identify the font to be
         * retrieved.
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>")
         * containing a string value, or a plain string value, such as "<code>com.example</code>".
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * whose value will be treated as a string.
         */
        fontProviderQuery = 2130837656,
        /**
         * The style (italic, oblique) of the font to be used. Italic is 1, normal is 0.
         * <p>May be an integer value, such as "<code>100</code>".
         */
        fontStyle = 2130837657,
        /**
         * The variation settings to be applied to the font. The string should be in the following
         * format:<br><code>
         * normal
         * | [ &lt;string&gt; &lt;number&gt;]#
         * </code><br>
         * Where &lt;string&gt; must be of length 4 (four).
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>")
         * containing a string value, or a plain string value, such as "<code>com.example</code>".
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * whose value will be treated as a string.
         */
        fontVariationSettings = 2130837658,
        /**
         * The weight of the font. That is how bold it is.
         * Normal is 400, bold is 700.
         * <p>May be an integer value, such as "<code>100</code>".
         */
        fontWeight = 2130837659,
        /**
         * The index of the font in the tte/ttc file.
         * <p>May be an integer value, such as "<code>100</code>".
         */
        ttcIndex = 2130837880;

        private attr() {
        }
    }

    public static final class color {
        public static final int
                notification_action_color_filter = 2130968655,
                notification_icon_bg_color = 2130968656,
                ripple_material_light = 2130968669,
                secondary_text_default_material_light = 2130968671;

        private color() {
        }
    }

    public static final class dimen {
        public static final int
                compat_button_inset_horizontal_material = 2131034190,
                compat_button_inset_vertical_material = 2131034191,
                compat_button_padding_horizontal_material = 2131034192,
                compat_button_padding_vertical_material = 2131034193,
                compat_control_corner_material = 2131034194,
                compat_notification_large_icon_max_height = 2131034195,
                compat_notification_large_icon_max_width = 2131034196,
                notification_action_icon_size = 2131034208,
                notification_action_text_size = 2131034209,
                notification_big_circle_margin = 2131034210,
                notification_content_margin_start = 2131034211,
                notification_large_icon_height = 2131034212,
                notification_large_icon_width = 2131034213,
                notification_main_column_padding_top = 2131034214,
                notification_media_narrow_margin = 2131034215,
                notification_right_icon_size = 2131034216,
                notification_right_side_padding_top = 2131034217,
                notification_small_icon_background_padding = 2131034218,
                notification_small_icon_size_as_large = 2131034219,
                notification_subtext_size = 2131034220,
                notification_top_pad = 2131034221,
                notification_top_pad_large_text = 2131034222;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int
                notification_action_background = 2131099783,
                notification_bg = 2131099784,
                notification_bg_low = 2131099785,
                notification_bg_low_normal = 2131099786,
                notification_bg_low_pressed = 2131099787,
                notification_bg_normal = 2131099788,
                notification_bg_normal_pressed = 2131099789,
                notification_icon_background = 2131099790,
                notification_template_icon_bg = 2131099791,
                notification_template_icon_low_bg = 2131099792,
                notification_tile_bg = 2131099793,
                notify_panel_notification_icon_bg = 2131099794;

        private drawable() {
        }
    }

    public static final class id {
        public static final int
                action_container = 2131165198,
                action_divider = 2131165200,
                action_image = 2131165201,
                action_text = 2131165207,
                actions = 2131165208,
                async = 2131165220,
                blocking = 2131165226,
                chronometer = 2131165242,
                forever = 2131165272,
                icon = 2131165294,
                icon_group = 2131165295,
                info = 2131165304,
                italic = 2131165306,
                line1 = 2131165315,
                line3 = 2131165316,
                normal = 2131165336,
                notification_background = 2131165337,
                notification_main_column = 2131165338,
                notification_main_column_container = 2131165339,
                right_icon = 2131165362,
                right_side = 2131165363,
                tag_transition_group = 2131165408,
                tag_unhandled_key_event_manager = 2131165409,
                tag_unhandled_key_listeners = 2131165410,
                text = 2131165414,
                text2 = 2131165415,
                time = 2131165419,
                title = 2131165421;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131230725;

        private integer() {
        }
    }

    public static final class layout {
        public static final int
                notification_action = 2131296306,
                notification_action_tombstone = 2131296307,
                notification_template_custom_big = 2131296314,
                notification_template_icon_group = 2131296315,
                notification_template_part_chronometer = 2131296319,
                notification_template_part_time = 2131296320;

        private layout() {
        }
    }

    public static final class string {
        public static final int
                status_bar_notification_info_overflow = 2131427408;

        private string() {
        }
    }

    public static final class style {
        public static final int
                TextAppearance_Compat_Notification = 2131493101,
                TextAppearance_Compat_Notification_Info = 2131493102,
                TextAppearance_Compat_Notification_Line2 = 2131493104,
                TextAppearance_Compat_Notification_Time = 2131493107,
                TextAppearance_Compat_Notification_Title = 2131493109,
                Widget_Compat_NotificationActionContainer = 2131493218,
                Widget_Compat_NotificationActionText = 2131493219;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[]
                ColorStateListItem = {
                16843173,
                16843551,
                2130837543
        },
                FontFamily = {
                        2130837651,
                        2130837652,
                        2130837653,
                        2130837654,
                        2130837655,
                        2130837656
                },
                FontFamilyFont = {
                        16844082,
                        16844083,
                        16844095,
                        16844143,
                        16844144,
                        2130837649,
                        2130837657,
                        2130837658,
                        2130837659,
                        2130837880
                },
                GradientColor = {
                        16843165,
                        16843166,
                        16843169,
                        16843170,
                        16843171,
                        16843172,
                        16843265,
                        16843275,
                        16844048,
                        16844049,
                        16844050,
                        16844051
                },
                GradientColorItem = {
                        16843173,
                        16844052
                };
        public static final int
                ColorStateListItem_alpha = 2,
                ColorStateListItem_android_alpha = 1,
                ColorStateListItem_android_color = 0,
        /**
         * The file path to font to be used.
         */
                FontFamilyFont_android_font = 0,
        /**
         * The index of the font in the tte/ttc file.
         * <p>May be an integer value, such as "<code>100</code>".
         */
                FontFamilyFont_android_ttcIndex = 3,
                FontFamilyFont_android_fontVariationSettings = 4,
                FontFamilyFont_android_fontWeight = 1,
                FontFamilyFont_android_fontStyle = 2,
                /**
                 * The reference to the font family in a file. It may be one of the following:
                 *
                 * An array of FontFamilyFiles if used inside the FontFamily.
                 * A file path to font file. The relative path is from the res directory.
                 */
                FontFamilyFont_font = 5,
        /**
         * The style (italic, oblique) of the font to be used. Italic is 1, normal is 0.
         * <p>May be an integer value, such as "<code>100</code>".
         */
                FontFamilyFont_fontStyle = 6,
                FontFamilyFont_fontVariationSettings = 7,
                /**
                 * The weight of the font. That is how bold it is.
                 * Normal is 400, bold is 700.
                 * <p>May be an integer value, such as "<code>100</code>".
                 */
                FontFamilyFont_fontWeight = 8,
        /**
         * The index of the font in the tte/ttc file.
         * <p>May be an integer value, such as "<code>100</code>".
         */
                FontFamilyFont_ttcIndex = 9,
        /**
         * The authority of the Font Provider to be used for the request.
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>")
         * containing a string value, or a plain string value, such as "<code>com.example</code>".
         * <p>This may be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * whose value will be treated as a string.
         */
                FontFamily_fontProviderAuthority = 0,
                FontFamily_fontProviderCerts = 1,
                /**
                 * Strategy about how to fetch the font when Font Provider returns pending.
                 * * blocking, which fetches the font synchronously.
                 * * async which fetches the font asynchronously, used font updated later on.
                 * <p>
                 * <p>This may be an enum value or a reference to a resource (in the form
                 * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
                 * theme attribute (in the form
                 * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
                 * containing a value of this type.
                 */
                FontFamily_fontProviderFetchStrategy = 2,
                /**
                 * The default timeout for the font fetch call to the provider. When the value is zero the
                 * system default JOB_SCHEDULER_TIMEOUT is used. If the value is not zero then it is used as
                 * timeout in milliseconds.
                 * <p>May be an integer value, such as "<code>100</code>".
                 */
                FontFamily_fontProviderFetchTimeout = 3,
                FontFamily_fontProviderPackage = 4,
                FontFamily_fontProviderQuery = 5,
                GradientColorItem_android_color = 0,
                GradientColorItem_android_offset = 1,
                GradientColor_android_centerColor = 7,
                GradientColor_android_centerX = 3,
                GradientColor_android_centerY = 4,
                GradientColor_android_endColor = 1,
                GradientColor_android_endX = 10,
                GradientColor_android_endY = 11,
                GradientColor_android_gradientRadius = 5,
                GradientColor_android_startColor = 0,
                GradientColor_android_startX = 8,
                GradientColor_android_startY = 9,
                GradientColor_android_tileMode = 6,
                GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
