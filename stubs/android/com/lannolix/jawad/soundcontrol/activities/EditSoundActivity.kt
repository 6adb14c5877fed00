// Plain stand-in for the maker's sound editor (another product, not rebuilt here): it shows the file
// it is given and saves the byte range that the user enters as a clip into the clip folder.
package com.lannolix.jawad.soundcontrol.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lannolix.jawad.radiocontroller.R
import java.io.File

class EditSoundActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_sound_layout)
        val source = File(intent.data!!.path!!)
        val clipDir = File(intent.getStringExtra(clipSavePath_Tag) ?: source.parent!!)
        findViewById<TextView>(R.id.filePath).text = source.path
        val start = findViewById<EditText>(R.id.clipStart)
        val end = findViewById<EditText>(R.id.clipEnd).apply { setText(source.length().toString()) }
        findViewById<Button>(R.id.saveClipBtn).setOnClickListener {
            val bytes = source.readBytes()
            val from = (start.text.toString().toIntOrNull() ?: 0).coerceIn(0, bytes.size)
            val to = (end.text.toString().toIntOrNull() ?: bytes.size).coerceIn(from, bytes.size)
            clipDir.mkdirs()
            val clip = File(clipDir, "${source.nameWithoutExtension}_clip_${from}_$to.${source.extension}")
            clip.writeBytes(bytes.copyOfRange(from, to))
            findViewById<TextView>(R.id.clipState).text = getString(R.string.clipSaved, clip.name)
        }
    }

    companion object {
        const val was_get_content_intent_Tag = "was_get_content_intent"
        const val clipSavePath_Tag = "clipSavePath"
    }
}
