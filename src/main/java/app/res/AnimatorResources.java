/*
 * Holds fixed int identifiers for animators, motion specs and interpolators, and has no state or
 * behaviour beyond these values.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed, and its fields are static, so they are read
 * without any instance.
 */
public final class AnimatorResources {
    /**
     * Each value is static final with a literal initializer, so Java inlines it into any code that
     * reads it, and changing one means recompiling those readers. All the values are distinct, so
     * each name maps to one identifier.
     */
    public static final int
            design_appbar_state_list_animator = 0x7f020000,
            design_fab_hide_motion_spec = 0x7f020001,
            design_fab_show_motion_spec = 0x7f020002,
            linear_indeterminate_line1_head_interpolator = 0x7f020009,
            linear_indeterminate_line1_tail_interpolator = 0x7f02000a,
            linear_indeterminate_line2_head_interpolator = 0x7f02000b,
            linear_indeterminate_line2_tail_interpolator = 0x7f02000c,
            mtrl_btn_state_list_anim = 0x7f02000d,
            mtrl_btn_unelevated_state_list_anim = 0x7f02000e,
            mtrl_card_state_list_anim = 0x7f02000f,
            mtrl_chip_state_list_anim = 0x7f020010,
            mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020011,
            mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020012,
            mtrl_extended_fab_hide_motion_spec = 0x7f020013,
            mtrl_extended_fab_show_motion_spec = 0x7f020014,
            mtrl_extended_fab_state_list_animator = 0x7f020015,
            mtrl_fab_hide_motion_spec = 0x7f020016,
            mtrl_fab_show_motion_spec = 0x7f020017,
            mtrl_fab_transformation_sheet_collapse_spec = 0x7f020018,
            mtrl_fab_transformation_sheet_expand_spec = 0x7f020019;
}
