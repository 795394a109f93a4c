// Stands in for the handler of the ASS subtitle renderer library (io.github.dradavo ass-media), which
// no package registry serves. The app only creates one per player and hands it to AssSubtitleView;
// the real handler renders a player's ASS tracks with libass, so this one holds nothing.
package io.github.dradavo.ass.media

class AssHandler
